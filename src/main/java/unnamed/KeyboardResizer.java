/*
 * Changes the height of the activity's first content child whenever the visible window area
 * changes, such as when a soft keyboard opens or closes. The constructor attaches a global layout
 * listener to that child. Each layout pass goes through onLayoutChanged to resizeContent, which
 * compares the visible height from getVisibleHeight with the last height it handled. release
 * removes the listener, which otherwise keeps the resizer and its views referenced.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardResizer {

  /**
   * The android.R.id.content frame. childView is its first child, so the activity's content view
   * must already be set before construction, or getChildAt(0) returns null and the listener
   * registration fails.
   */
  private final FrameLayout content;
  private View childView;
  private FrameLayout.LayoutParams contentParams;
  private int previousHeight;
  private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

  public KeyboardResizer(Activity activity) {
    this.content = activity.findViewById(android.R.id.content);
    this.childView = content.getChildAt(0);
    this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        long currentTimeMillis = System.currentTimeMillis();
        onLayoutChanged(KeyboardResizer.this);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783325L) {
          System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
      }
    };
    childView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);

    // The cast holds because the child's parent is a FrameLayout. This same params object is
    // changed on later layout passes.
    contentParams = (FrameLayout.LayoutParams) childView.getLayoutParams();
  }

  private int getVisibleHeight() {
    long currentTimeMillis = System.currentTimeMillis();
    Rect r = new Rect();
    childView.getWindowVisibleDisplayFrame(r);
    // Height of the part of the window that is visible, which shrinks while a keyboard covers part
    // of the screen.
    int height = r.bottom - r.top;
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1712891783325L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    return height;
  }

  public static void onLayoutChanged(KeyboardResizer keyboardResizer) {
    long currentTimeMillis = System.currentTimeMillis();
    keyboardResizer.resizeContent();
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1712891783325L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void resizeContent() {
    long currentTimeMillis = System.currentTimeMillis();
    int availableHeight = getVisibleHeight();
    // previousHeight starts at 0, so the first layout pass always sets a height. After that, only
    // passes where the visible height changed do any work.
    if (availableHeight != this.previousHeight) {
      int heightDifference = content.getMeasuredHeight() - availableHeight;
      int usableHeightPrevious = content.getMeasuredHeight();
      // A loss of more than a quarter of the content height counts as the keyboard being open.
      // With content measuring 2000 and visible height 1200, the difference of 800 exceeds 500, so
      // the height becomes 1200. With visible height 1900, the difference of 100 does not exceed
      // 500, so the full 2000 is restored.
      if (heightDifference > (usableHeightPrevious / 4)) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
          // On KitKat and later, the status bar height from StatusBarUtil is added to the reduced
          // height.
          this.contentParams.height = (content.getMeasuredHeight() - heightDifference) + StatusBarUtil.getStatusBarHeight(content.getResources());
        } else {
          contentParams.height = content.getMeasuredHeight() - heightDifference;
        }
      } else {
        this.contentParams.height = content.getMeasuredHeight();
      }

      // The changed params take effect only after requestLayout. previousHeight is updated only
      // here, so unchanged passes skip the whole block.
      childView.requestLayout();
      previousHeight = availableHeight;
    }
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1712891783325L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Calling it again does nothing, because the listener is set to null after it is removed.
   */
  public void release() {
    long currentTimeMillis = System.currentTimeMillis();
    if (this.layoutListener != null && childView != null) {
      childView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
      this.layoutListener = null;
    }
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1712891783325L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }
}
