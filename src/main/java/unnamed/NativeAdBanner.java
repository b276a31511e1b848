/*
 * Fills a native ad layout with data from a NativeAdBase, then gives the layout back to that ad
 * object to bind, expose and register clicks. The constructor inflates the subclass's layout into
 * bannerContainer without attaching it. Subclasses expose parts of that layout by overriding the
 * view getters, which return null here, so setNativeDate skips any view a layout lacks. The
 * setters and applyExtras store the listener, shake settings and fallback text, which
 * setNativeDate only reads when it runs, so they must be called before it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 原生广告渲染抽象基类 - 负责把原生广告数据填充到布局中
 */
public abstract class NativeAdBanner implements AdView2 {

    /**
     * Holds the application context taken from the constructor argument, not the caller's own
     * context; getContext returns it.
     */
    private Context context;

    /**
     * Fallback texts set by applyExtras; resolveDefaultText prefers title and uses description
     * only when title is null or empty.
     */
    private String title; // 默认标题
    private String description; // 默认描述
    /**
     * Called with the ad data in setNativeDate; setupCloseButton fills it with an ImageViewLoader
     * when a close view exists, and setListener can later replace it.
     */
    private AspectRatioSetter listener;
    public boolean showLogo, clickable, autoPlay;
    /**
     * Read only by the shake step of setNativeDate: shakeEnabled gates that step, and shakeMode
     * decides whether an overlay is added when no shake container is supplied.
     */
    private boolean shakeEnabled;
    private int shakeMode;
    public ViewGroup bannerContainer;

    public static final boolean DEBUG = true;
    public static final boolean VERBOSE = false;

    public NativeAdBanner(Context context, ViewGroup banner) {
        // The inflater below still uses the original context, so the layout's views are themselves
        // built from it.
        this.context = context.getApplicationContext();
        // getLayoutId is called from the superclass constructor, before subclass fields are
        // initialized, so an override must return a constant or resource id and not depend on
        // subclass instance state.
        bannerContainer = (ViewGroup) LayoutInflater.from(context).inflate(getLayoutId(), banner, false);
        // Runs after bannerContainer is assigned, so an overriding getCloseView can look its view
        // up inside the inflated layout.
        setupCloseButton();
    }

    /**
     * 获取布局资源 id
     *
     * @return 构造时加载的布局
     */
    public abstract int getLayoutId();

    /**
     * 以下视图各样式按需提供，默认为 null；点击视图默认为布局根视图
     */
    @Nullable
    @Override
    public TextView getTitleView() {
        // Each null default makes the matching step of setNativeDate and getClickableViews do
        // nothing; a subclass overrides the getters for the views its layout actually contains.
        return null;
    }

    @Nullable
    @Override
    public TextView getHeadlineView() {
        return null;
    }

    @Nullable
    @Override
    public TextView getCallToActionView() {
        return null;
    }

    @Nullable
    @Override
    public ImageView getImageView() {
        return null;
    }

    @Nullable
    @Override
    public View getCloseView() {
        return null;
    }

    @Override
    public View getRootView() {
        // The same inflated root that getBannerContainer2 returns, and the last entry that
        // getClickableViews adds.
        return bannerContainer;
    }

    /**
     * 获取描述视图
     *
     * @return 描述 TextView，默认为 null
     */
    @Nullable
    public TextView getDescriptionView() {
        long $t = System.currentTimeMillis();
        long $time = (System.currentTimeMillis() - $t);
        if ($time > 1712891783384L) System.out.println($time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * 获取图标视图
     *
     * @return 图标 ImageView，默认为 null
     */
    @Nullable
    @Override
    public ImageView getIconView() {
        long $t = System.currentTimeMillis();
        long $time = (System.currentTimeMillis() - $t);
        if ($time > 1712891783384L) System.out.println($time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * 获取摇一摇触发容器
     *
     * @return 摇一摇容器 ViewGroup，默认为 null
     */
    @Nullable
    public ViewGroup getShakeContainer() {
        long $t = System.currentTimeMillis();
        long $time = (System.currentTimeMillis() - $t);
        if ($time > 1712891783384L) System.out.println($time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * 获取构造时加载的布局根视图
     *
     * @param <T> ViewGroup 类型
     * @return 布局根视图
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewGroup> T getBannerContainer2() {
        long $t = System.currentTimeMillis();
        ViewGroup result = bannerContainer;
        long $time = (System.currentTimeMillis() - $t);
        if ($time > 1712891783384L) System.out.println($time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return (T) result;
    }

    /**
     * 设置广告数据并展示
     *
     * <p>执行流程：</p>
     * <ol>
     *   <li>设置标题、描述、按钮文本等内容</li>
     *   <li>加载并显示广告图标</li>
     *   <li>通知监听器</li>
     *   <li>初始化摇一摇组件（如果启用）</li>
     *   <li>配置可点击视图</li>
     *   <li>绑定广告数据</li>
     * </ol>
     *
     * @param bannerData 原生广告块数据，为 null 时直接返回
     */
    @Override
    public void setNativeDate(NativeAdBase<?> bannerData) {
        long $t = System.currentTimeMillis();
        LogUtils.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // A null ad leaves every view untouched and binds nothing.
        if (bannerData == null) {
            long $time = (System.currentTimeMillis() - $t);
            if ($time > 1712891783384L) System.out.println($time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 设置标题
        TextView headline = getHeadlineView();
        if (headline != null) {
            // The headline takes the ad's getDescription text, falling back through
            // resolveDescription to the stored title, then the stored description.
            headline.setText(resolveDescription(bannerData));
        }

        // 设置描述
        TextView description = getDescriptionView();
        if (description != null) {
            String desText = bannerData.getStore();
            // An empty or null store text removes the description view from layout with GONE
            // rather than showing an empty line.
            if (TextUtils.isEmpty(desText)) {
                description.setVisibility(View.GONE);
            } else {
                description.setVisibility(View.VISIBLE);
                description.setText(desText);
            }
        }

        // 设置图标/图片
        if (bannerData.getIconResId() != 0) {
            ImageView imageView = getImageView();
            if (imageView != null) {
                imageView.setImageResource(bannerData.getIconResId());
            }
            ViewUtils.show(imageView);
        } else if (!TextUtils.isEmpty(bannerData.getBody())) {
            ImageView imageView = getImageView();
            if (imageView != null) {
                ImageLoader.getInstance().displayImage(bannerData.getBody(), imageView, SdkInitializer2.getConfig());
            }
            ViewUtils.show(imageView);
        } else {
            // With neither a resource id nor a body URL, the image view is hidden.
            ViewUtils.hide(getImageView());
        }

        // 设置行为按钮文本
        TextView actionView = getCallToActionView();
        if (actionView != null) {
            actionView.setText(bannerData.getCallToAction());
        }

        // 设置标题
        TextView title = getTitleView();
        if (title != null) {
            // Title uses getTitleText with the same fallback chain as the headline, so both can
            // show the same stored default text.
            title.setText(resolveTitle(bannerData));
        }

        // 通知监听器
        AspectRatioSetter listener = this.listener;
        // Copied to a local first, so the null check and the call use the same reference.
        if (listener != null) {
            listener.apply(bannerData);
        }

        // 初始化摇一摇组件
        if (shakeEnabled) {
            ViewGroup container = getShakeContainer();
            if (container != null) {
                LayoutInflater.from(container.getContext()).inflate(R.layout.yg_sdk_layout_shake_layer, container, true);
            } else if (shakeMode == 51) {
                showShakeLayer();
            }
        }

        // 设置图标视图
        ImageView iconView = getIconView();
        if (iconView != null) {
            String headlineText = bannerData.getIconUrl();
            // An empty icon URL falls back to the first entry of getImageUrls when that list is
            // non-null and non-empty.
            if (TextUtils.isEmpty(headlineText)) {
                List<String> imageUrls = bannerData.getImageUrls();
                if (imageUrls != null && imageUrls.size() > 0) {
                    headlineText = imageUrls.get(0);
                }
            }
            // The test is for null, not emptiness: an empty icon URL with no image URLs stays
            // empty, so the view is still made VISIBLE and handed to the loader.
            if (headlineText != null) {
                iconView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(headlineText, iconView, SdkInitializer2.getConfig());
            } else {
                // INVISIBLE keeps the icon's space in the layout, unlike the GONE used for the
                // description.
                iconView.setVisibility(View.INVISIBLE);
            }
        }

        // 获取广告内容容器
        ViewGroup contentView = getBannerContainer();
        // Tags the content view with the layout id and this renderer so code that holds only the
        // view can find both.
        contentView.setTag(R.id.tag_layout_id, getLayoutId());
        contentView.setTag(R.id.tag_native_render, this);

        // 获取可点击视图列表
        List<View> clickableViews = getClickableViews();
        ViewGroup container = getBannerContainer2();

        // 绑定广告数据
        bannerData.setAdHolder(this);
        bannerData.bindAndExpose(contentView, container);
        bannerData.registerClickViews(contentView, clickableViews);

        {
            long $time = (System.currentTimeMillis() - $t);
            if ($time > 1712891783384L) System.out.println($time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    /**
     * 设置是否自动播放
     *
     * @param autoPlay true 自动播放，false 不自动播放
     */
    @Override
    public void setAutoPlay(boolean autoPlay) {
        long $t = System.currentTimeMillis();
        this.autoPlay = autoPlay;
        long $time = (System.currentTimeMillis() - $t);
        if ($time > 1712891783384L) System.out.println($time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 设置监听器
     *
     * @param listener 监听器
     */
    public void setListener(AspectRatioSetter listener) {
        long $t = System.currentTimeMillis();
        this.listener = listener;
        long $time = (System.currentTimeMillis() - $t);
        if ($time > 1712891783384L) System.out.println($time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取监听器
     *
     * @return 监听器，可能为 null
     */
    public AspectRatioSetter getListener() {
        long $t = System.currentTimeMillis();
        AspectRatioSetter result = listener;
        long $time = (System.currentTimeMillis() - $t);
        if ($time > 1712891783384L) System.out.println($time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 设置摇一摇模式
     *
     * @param mode 摇一摇模式
     */
    public void setShakeMode(int mode) {
        long $t = System.currentTimeMillis();
        this.shakeMode = mode;
        long $time = (System.currentTimeMillis() - $t);
        if ($time > 1712891783384L) System.out.println($time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 设置摇一摇是否启用
     *
     * @param enabled true 启用，false 禁用
     */
    public void setShakeEnabled(boolean enabled) {
        long $t = System.currentTimeMillis();
        this.shakeEnabled = enabled;
        long $time = (System.currentTimeMillis() - $t);
        if ($time > 1712891783384L) System.out.println($time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取可点击视图列表
     * <p>
     * 依次收集非空的：按钮、容器、图标、标题、描述等视图
     *
     * @return 可点击视图列表
     */
    public List<View> getClickableViews() {
        long $t = System.currentTimeMillis();
        // Order is call-to-action, container, icon, headline, title, root; null entries are
        // dropped, but the same view returned by two getters is added twice because addIfNotNull
        // does not check for duplicates.
        List<View> result = new ArrayList<>();
        addIfNotNull(result, this.getCallToActionView());
        addIfNotNull(result, getBannerContainer());
        addIfNotNull(result, getIconView());
        addIfNotNull(result, getHeadlineView());
        addIfNotNull(result, getTitleView());
        addIfNotNull(result, getRootView());

        {
            long $time = (System.currentTimeMillis() - $t);
            if ($time > 1712891783384L) System.out.println($time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return result;
        }
    }

    /**
     * 应用额外数据
     *
     * @param extras 额外数据映射
     */
    public void applyExtras(Map<String, String> extras) {
        long $t = System.currentTimeMillis();
        // A null or empty map keeps the fallback texts already stored.
        if (extras == null || extras.size() <= 0) {
            long $time = (System.currentTimeMillis() - $t);
            if ($time > 1712891783384L) System.out.println($time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Map.get gives null for a missing key, so a non-empty map lacking either key clears that
        // fallback.
        title = extras.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        description = extras.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + title + StringDecoder2.decode(new byte[]{}, new byte[]{}) + description);

        {
            long $time = (System.currentTimeMillis() - $t);
            if ($time > 1712891783384L) System.out.println($time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    /**
     * 设置是否显示 Logo
     *
     * @param show true 显示，false 隐藏
     */
    @Override
    public void setShowLogo(boolean show) {
        long $t = System.currentTimeMillis();
        this.showLogo = show;
        long $time = (System.currentTimeMillis() - $t);
        if ($time > 1712891783384L) System.out.println($time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取上下文
     *
     * @return 上下文对象
     */
    @Override
    public Context getContext() {
        long $t = System.currentTimeMillis();
        Context result = context;
        long $time = (System.currentTimeMillis() - $t);
        if ($time > 1712891783384L) System.out.println($time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 设置是否可点击
     *
     * @param clickable true 可点击，false 不可点击
     */
    @Override
    public void setClickable(boolean clickable) {
        long $t = System.currentTimeMillis();
        this.clickable = clickable;
        long $time = (System.currentTimeMillis() - $t);
        if ($time > 1712891783384L) System.out.println($time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 解析描述文本
     *
     * @param data 广告数据
     * @return 描述文本
     */
    private String resolveDescription(NativeAdBase<?> data) {
        long $t = System.currentTimeMillis();
        String target = data.getDescription();
        if (TextUtils.isEmpty(target)) {
            target = resolveDefaultText();
        }
        {
            long $time = (System.currentTimeMillis() - $t);
            if ($time > 1712891783384L) System.out.println($time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return target;
        }
    }

    /**
     * 解析标题文本
     *
     * @param data 广告数据
     * @return 标题文本
     */
    private String resolveTitle(NativeAdBase<?> data) {
        long $t = System.currentTimeMillis();
        String s = data.getTitleText();
        if (TextUtils.isEmpty(s)) {
            s = resolveDefaultText();
        }
        {
            long $time = (System.currentTimeMillis() - $t);
            if ($time > 1712891783384L) System.out.println($time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return s;
        }
    }

    /**
     * 解析默认文本
     *
     * @return 默认文本
     */
    private String resolveDefaultText() {
        long $t = System.currentTimeMillis();
        // For example, title "" and description "Sale" gives "Sale"; when both are empty or null,
        // the result is whichever value description holds.
        String result = !TextUtils.isEmpty(title) ? title : description;
        {
            long $time = (System.currentTimeMillis() - $t);
            if ($time > 1712891783384L) System.out.println($time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return result;
        }
    }

    /**
     * 将非空视图添加到列表
     *
     * @param list      目标列表
     * @param view      要添加的视图
     */
    public void addIfNotNull(List<View> list, View view) {
        long $t = System.currentTimeMillis();
        // Lets callers pass getters that may return null without checking each one.
        if (view != null) {
            list.add(view);
        }
        long $time = (System.currentTimeMillis() - $t);
        if ($time > 1712891783384L) System.out.println($time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 设置图片渲染器
     */
    public void setupCloseButton() {
        long $t = System.currentTimeMillis();
        // The cast requires an overriding getCloseView to return an ImageView or null; any other
        // View type throws ClassCastException here during construction.
        ImageView closeView = (ImageView) getCloseView();
        if (closeView != null) {
            // Goes through setListener, so a later setListener call replaces this close-view
            // listener.
            setListener(new ImageViewLoader(closeView));
        }
        long $time = (System.currentTimeMillis() - $t);
        if ($time > 1712891783384L) System.out.println($time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 显示摇一摇层
     */
    private void showShakeLayer() {
        long $t = System.currentTimeMillis();
        LogUtils.debugLines(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        final ViewGroup container = getBannerContainer();
        // Waits for a layout pass, because the measured size and position used below are zero
        // before the container has been laid out.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long $t = System.currentTimeMillis();
                // Removed first so the overlay is added only once, even though global layout fires
                // again after the addView below.
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Requires the container to be attached to a ViewGroup parent by the time layout
                // happens; the layer becomes a sibling of it, not a child.
                ViewGroup parent = (ViewGroup) container.getParent();
                View shakeLayer = LayoutInflater.from(container.getContext()).inflate(R.layout.yg_sdk_layout_shake_layer, parent, false);
                // Sized to the container's measured width and height and then moved to its X and
                // Y, so the layer covers the container exactly.
                parent.addView(shakeLayer, new ViewGroup.LayoutParams(container.getMeasuredWidth(), container.getMeasuredHeight()));
                shakeLayer.setX(container.getX());
                shakeLayer.setY(container.getY());
                {
                    long $time = (System.currentTimeMillis() - $t);
                    if ($time > 1712891783384L) System.out.println($time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }
        });
        {
            long $time = (System.currentTimeMillis() - $t);
            if ($time > 1712891783384L) System.out.println($time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

}
