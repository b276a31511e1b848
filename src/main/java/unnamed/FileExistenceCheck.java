/*
 * Validates the inherited file as an archive through AppUtils2 and turns a failed check into a
 * FileNotFoundException.
 */
package unnamed;

import java.io.FileNotFoundException;

public class FileExistenceCheck extends BaseFileCheck {

    @Override
    public void verify() throws Exception {
        // file is inherited from BaseFileCheck, and its absolute path is what gets checked.
        boolean isValid = AppUtils2.isArchiveValid(AppHelper.getApplication(), file.getAbsolutePath());                 // 检查文件是否有效
        if (!isValid) {
            throw new FileNotFoundException(StringDecoder2.decode(new byte[]{},new byte[]{}));                 // 如果文件无效，抛出FileNotFoundException异常
        }
    }

    @Override
    public boolean shouldSkip() throws Exception {
        return false;                     // 始终不跳过检查
    }
}
