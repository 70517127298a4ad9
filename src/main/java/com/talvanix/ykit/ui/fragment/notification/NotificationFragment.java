/*
 * Shows the user's notifications in a vertical RecyclerView driven by an injected
 * NotificationPresenter. The presenter is injected and attached in onCreate and detached in
 * onDestroy, so it outlives view re-creation. The adapter is built in onViewCreated before loading
 * starts, because showNotifications writes to it.
 */
package com.talvanix.ykit.ui.fragment.notification;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.talvanix.ykit.R2;
import com.talvanix.ykit.data.remote.dto.ListNotificationDto;
import com.talvanix.ykit.injection.component.DaggerFragmentComponent;
import com.talvanix.ykit.ui.adapter.NotificationAdapter;
import com.talvanix.ykit.ui.base.BaseViewHolder;
import com.talvanix.ykit.ui.fragment.YBaseFragment;

import javax.inject.Inject;

public class NotificationFragment extends YBaseFragment implements NotificationMvpView, BaseViewHolder.OnItemRecyclerClick {

    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;

    @Inject public NotificationPresenter presenter;
    public NotificationAdapter adapter;

    public NotificationFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DaggerFragmentComponent) getFragmentComponent()).notificationFragmentMembersInjector.injectMembers(this);
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new NotificationAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Opening the list clears the stored new-notification flag on each view creation, before
        // the inbox has actually loaded.
        SPUtils.getInstance().put("SHARED_PREFERENCES_NEW_NOTIFICATION", false);
        presenter.loadNotifications();
    }

    @Override
    public void onItemClick(View v, int position) {

    }

    @Override
    public void showNotifications(ListNotificationDto notificationDto) {
        // Replaces the adapter's items with the response's mails; this is the presenter's callback
        // once the inbox arrives.
        adapter.setItems(notificationDto.getMails());
    }

}
