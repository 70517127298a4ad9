/*
 * Binds an AccountActivity to its inflated layout. The constructor looks up each view by id,
 * stores it on the activity, and wires click listeners that call back into the activity's
 * handlers, then loads the language names from resources. unbind reverses this: it clears the
 * activity's view fields and removes every listener it set before letting the parent binding clear
 * its own. The constructor must run on the UI thread after the layout is in place, and unbind may
 * run only once.
 */
package com.talvanix.ykit.ui.activity.account;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvanix.ykit.R;
import com.talvanix.ykit.ui.activity.YBaseActivity_ViewBinding;
import com.talvanix.ykit.ui.view.AccountHeaderTabGroup;
import com.talvanix.ykit.ui.view.AccountTabGroup;

public class AccountActivity_ViewBinding extends YBaseActivity_ViewBinding {
    /**
     * Held only until unbind; a null value marks the binding as cleared and makes a second unbind
     * throw.
     */
    public AccountActivity target;

    /**
     * These *View fields keep the clickable views so unbind can still detach their listeners after
     * the activity's own fields have been nulled.
     */
    public View rdAccountView;

    public View rdExchangeView;

    public View rdSupportView;

    public View rdInAppView;

    public View rdNotificationView;

    public View ivShareView;

    public View ivAvatarView;

    public View layoutLanguageView;

    public View rdHeaderLeftView;

    public View rdHeaderRightView;

    /**
     * The exit button has no field on the activity, so this reference is the only way unbind
     * reaches it.
     */
    public View btnExitView;

    @UiThread
    public AccountActivity_ViewBinding(final AccountActivity target, View source) {
        // Parent bindings are set up before this class makes its own lookups.
        super(target, source);
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is missing from the layout, so a
        // removed or renamed view fails at bind time rather than as a later null.
        view = Utils.findRequiredView(source, R.id.rd_account, "field 'rdAccount' and method 'onAccountClick'");
        // castView adds a type check: a view with this id that is not a RadioButton also fails
        // here.
        target.rdAccount = Utils.castView(view, R.id.rd_account, "field 'rdAccount'", RadioButton.class);
        rdAccountView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // reset, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAccountClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rd_exchange, "field 'rdExchange' and method 'onExchangeClick'");
        target.rdExchange = Utils.castView(view, R.id.rd_exchange, "field 'rdExchange'", RadioButton.class);
        rdExchangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onExchangeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rd_support, "field 'rdSupport' and method 'onSupportClick'");
        target.rdSupport = Utils.castView(view, R.id.rd_support, "field 'rdSupport'", RadioButton.class);
        rdSupportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSupportClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rd_in_app, "field 'rdInApp' and method 'onInAppClick'");
        target.rdInApp = Utils.castView(view, R.id.rd_in_app, "field 'rdInApp'", RadioButton.class);
        rdInAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInAppClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rd_notification, "field 'rdNotification' and method 'onNotificationClick'");
        target.rdNotification = Utils.castView(view, R.id.rd_notification, "field 'rdNotification'", RadioButton.class);
        rdNotificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNotificationClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onShareClick'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onAvatarClick'");
        target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        ivAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAvatarClick();
            }
        });
        // These views are only displayed, so each is looked up and cast in one call with no
        // listener.
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
        // ivCoin and viewNotification stay plain View, so no cast is made.
        target.ivCoin = Utils.findRequiredView(source, R.id.iv_coin, "field 'ivCoin'");
        target.viewNotification = Utils.findRequiredView(source, R.id.view_notification, "field 'viewNotification'");
        // The language row is stored both on the activity and here; the copy here is what unbind
        // uses after the activity field is cleared.
        view = Utils.findRequiredView(source, R.id.layout_language, "field 'layoutLanguage'");
        target.layoutLanguage = view;
        layoutLanguageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showChangeLanguageDialog();
            }
        });
        target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
        target.accountTabGroup = Utils.findRequiredViewAsType(source, R.id.account_tab_group, "field 'accountTabGroup'", AccountTabGroup.class);
        target.accountHeaderTabGroup = Utils.findRequiredViewAsType(source, R.id.account_header_tab_group, "field 'accountHeaderTabGroup'", AccountHeaderTabGroup.class);
        view = Utils.findRequiredView(source, R.id.radio_header_left, "field 'rdHeaderLeft' and method 'onHeaderLeftClick'");
        target.rdHeaderLeft = Utils.castView(view, R.id.radio_header_left, "field 'rdHeaderLeft'", RadioButton.class);
        rdHeaderLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHeaderLeftClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_header_right, "field 'rdHeaderRight' and method 'onHeaderRightClick'");
        target.rdHeaderRight = Utils.castView(view, R.id.radio_header_right, "field 'rdHeaderRight'", RadioButton.class);
        rdHeaderRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHeaderRightClick();
            }
        });
        target.tabContainer = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'tabContainer'", FrameLayout.class);
        // Only the handler needs this view, which is why the description names the method alone.
        view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onExitClick'");
        btnExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onExitClick();
            }
        });

        // The language names come from the view's context resources, so they are resolved for the
        // current configuration, once per binding.
        Context context = source.getContext();
        target.languages = context.getResources().getStringArray(R.array.languages);
    }

    @Override
    public void unbind() {
        AccountActivity target = this.target;
        // A second unbind fails fast instead of calling into views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes the binding count as unbound even if a later
        // step throws.
        this.target = null;

        // Nulling the activity's view fields lets the views be released while the activity lives
        // on; languages is left in place.
        target.rdAccount = null;
        target.rdExchange = null;
        target.rdSupport = null;
        target.rdInApp = null;
        target.rdNotification = null;
        target.ivShare = null;
        target.ivAvatar = null;
        target.tvId = null;
        target.tvName = null;
        target.tvCoin = null;
        target.ivCoin = null;
        target.viewNotification = null;
        target.layoutLanguage = null;
        target.tvLanguage = null;
        target.accountTabGroup = null;
        target.accountHeaderTabGroup = null;
        target.rdHeaderLeft = null;
        target.rdHeaderRight = null;
        target.tabContainer = null;

        // The listeners are anonymous classes that hold the activity, so removing them breaks the
        // reference from each view to the activity.
        rdAccountView.setOnClickListener(null);
        rdAccountView = null;
        rdExchangeView.setOnClickListener(null);
        rdExchangeView = null;
        rdSupportView.setOnClickListener(null);
        rdSupportView = null;
        rdInAppView.setOnClickListener(null);
        rdInAppView = null;
        rdNotificationView.setOnClickListener(null);
        rdNotificationView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        ivAvatarView.setOnClickListener(null);
        ivAvatarView = null;
        layoutLanguageView.setOnClickListener(null);
        layoutLanguageView = null;
        rdHeaderLeftView.setOnClickListener(null);
        rdHeaderLeftView = null;
        rdHeaderRightView.setOnClickListener(null);
        rdHeaderRightView = null;
        btnExitView.setOnClickListener(null);
        btnExitView = null;

        // The parent is cleared last, after this class has finished with every field it owns.
        super.unbind();
    }
}
