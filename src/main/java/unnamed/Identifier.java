package unnamed;

import java.util.Objects;

/**
 * 一个“身份标识符”类，用于识别广告相关的对象，支持两种标识方式：
 * <ul>
 *     <li>基于 {@link AdInfo4} 的页面对象</li>
 *     <li>基于 {@link NameHolder} 的字符串识别</li>
 * </ul>
 *
 * 支持比较、哈希与字符串描述。
 */
public class Identifier {

    // 广告页面对象，用于以页面为标识
    public AdInfo4 pageRef;

    // 名称持有者对象，用于以字符串标签为标识
    public NameHolder nameHolder;

    // 简单标签字符串（本类中未使用）
    public String label;

    /**
     * 私有构造器，避免外部直接 new
     */
    private Identifier() {
    }

    /**
     * 以广告页面对象构造 Identifier
     * @param page 广告页面对象
     * @return 返回一个基于页面的 Identifier
     */
    public static Identifier ofPage(AdInfo4 page) {
        Identifier id = new Identifier();
        id.pageRef = page;
        return id;
    }

    /**
     * 以名称持有者构造 Identifier
     * @param name 名称持有者
     * @return 返回一个基于名称的 Identifier
     */
    public static Identifier ofName(NameHolder name) {
        Identifier id = new Identifier();
        id.nameHolder = name;
        return id;
    }

    /**
     * 是否使用名称模式
     * @return true 表示当前 Identifier 基于 nameHolder 标识
     */
    public boolean hasName() {
        return nameHolder != null;
    }

    /**
     * 判断两个 Identifier 是否相等
     * 两边同为页面模式时比较页面，同为名称模式时比较名称，其余比较全部字段
     * @param o 另一个对象
     * @return true 表示两个对象标识相同
     */
    @Override
    public boolean equals(Object o) {
        // 相同引用，必然相等
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Identifier id2 = (Identifier) o;

        // 若两边都用 page，则直接比较 page
        if (hasPage() && id2.hasPage()) {
            return Objects.equals(pageRef, id2.pageRef);
        }

        // 若两边都用 name，则比较 name 内的字符串字段
        if (hasName() && id2.hasName()) {
            return Objects.equals(nameHolder.name, id2.nameHolder.name);
        }

        // 通用字段比较
        if (o == null || getClass() != o.getClass()) {
            return false;
        } else {
            return Objects.equals(nameHolder, id2.nameHolder) &&
                    Objects.equals(pageRef, id2.pageRef);
        }
    }

    /**
     * 用于存储广告项的自定义名称
     */
    public static class NameHolder {
        public String name; // 广告项的名称字段
    }

    /**
     * 重写 hashCode，用于容器（如 HashMap、Set）中对该对象正确识别
     * @return 哈希值
     */
    @Override
    public int hashCode() {
        return Objects.hash(nameHolder == null ? null : nameHolder.name, pageRef);
    }

    /**
     * 是否使用页面对象模式
     * @return true 表示当前 Identifier 基于 pageRef 标识
     */
    public boolean hasPage() {
        return pageRef != null;
    }

    /**
     * 自定义 toString 方法，便于日志调试
     * @return 描述当前标识内容的字符串
     */
    @Override
    public String toString() {
        if (hasPage()) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + pageRef.getAdName()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + pageRef.getSourceType()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (hasName()) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + nameHolder.name
                    + StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + nameHolder + StringDecoder2.decode(new byte[]{}, new byte[]{}) + pageRef + "}";
        }
    }
}
