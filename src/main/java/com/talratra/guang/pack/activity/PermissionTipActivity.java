package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talratra.guang.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.StringDecoder2;

/**
 * Tells why a permission is asked while the system asks it (DelayedTipScheduler opens it with the tip's text),
 * and closes when the scheduler posts {@link DismissEvent}.
 */
public class PermissionTipActivity extends Activity {

    /** Posted (sticky) when the permission request is answered: the tip closes. */
    public static class DismissEvent {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().removeStickyEvent(DismissEvent.class);
        setContentView(R.layout.start_notice_activity);
        ((TextView) findViewById(R.id.start_notice_content))
                .setText(getIntent().getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        findViewById(R.id.start_notice_button).setVisibility(View.GONE);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDismiss(DismissEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
