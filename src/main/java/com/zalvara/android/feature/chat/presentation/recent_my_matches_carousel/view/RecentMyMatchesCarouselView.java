/*
 * Mirrors a view model's two LiveData streams: each state replaces the whole card list, and a
 * ShowChatScreenState event becomes Intent extras for PrivateChatActivity. Card taps and
 * end-of-row scrolls are only forwarded to the view model. The public viewModel field must be set
 * before the view is attached to a window, since observation starts and stops with attach and
 * detach.
 */
package com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import displayable.DisplayableItem;
import kotlin.Unit;
import profile.carousel.viewmodel.ChatScreenState;
import profile.carousel.viewmodel.RecentMyMatchesCarouselViewModel;
import profile.carousel.viewmodel.ShowChatScreenState;
import profile.carousel.viewmodel.UIState;
import ui.delegates.MatchesCarouselDelegatesKt;

/**
 * The chat list's row of the member's recent matches: one card a match; a tap opens the private
 * chat with that match, and the next page loads when the row is scrolled to its end. The view
 * model comes in by injection (RecentMatchesCarouselMembersInjector); the row follows it while the
 * view is attached under a lifecycle owner.
 */
public class RecentMyMatchesCarouselView extends RecyclerView {

    public RecentMyMatchesCarouselViewModel viewModel;

    private final ListDelegationAdapter<List<DisplayableItem>> carouselAdapter;

    /**
     * Kept as fields so the same observer objects reach observe and removeObserver; a fresh method
     * reference at each call would be a new object that removeObserver could not match.
     */
    private final Observer<UIState> stateObserver = this::showState;

    private final Observer<ChatScreenState> eventObserver = this::onEvent;

    public RecentMyMatchesCarouselView(@NonNull Context context) {
        this(context, null);
    }

    public RecentMyMatchesCarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        // The delegate's callback is a Kotlin function type, so the Java lambda must return
        // Unit.INSTANCE; a tap before viewModel is set does nothing.
        carouselAdapter = new ListDelegationAdapter<>(MatchesCarouselDelegatesKt.createMatchesDelegate(profileId -> {
            if (viewModel != null) viewModel.openProfile(profileId);
            return Unit.INSTANCE;
        }));
        setAdapter(carouselAdapter);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dx > 0 is a scroll toward the end, and canScrollHorizontally(1) false means the
                // last card is reached; each such scroll event calls loadMore, so one page can
                // trigger it more than once.
                if (dx > 0 && !recyclerView.canScrollHorizontally(1) && viewModel != null) {
                    viewModel.loadMore();
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(this);
        // With no lifecycle owner in the view tree or no view model yet, nothing is observed until
        // the next attach.
        if (owner == null || viewModel == null) return;
        viewModel.getState().observe(owner, stateObserver);
        viewModel.getEvent().observe(owner, eventObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        // This stops updates while detached even if the owner is still alive; the next attach
        // observes again and LiveData replays the latest value.
        if (viewModel != null) {
            viewModel.getState().removeObserver(stateObserver);
            viewModel.getEvent().removeObserver(eventObserver);
        }
        super.onDetachedFromWindow();
    }

    private void showState(@Nullable UIState state) {
        if (state == null) return;
        // The adapter gets its own copy of the profiles, and notifyDataSetChanged rebinds every
        // card.
        carouselAdapter.setItems(new ArrayList<DisplayableItem>(state.getProfiles()));
        carouselAdapter.notifyDataSetChanged();
    }

    private void onEvent(@Nullable ChatScreenState event) {
        if (!(event instanceof ShowChatScreenState)) return;
        // The chat window reads the request's params as its extras.
        Bundle extras = new Bundle();
        for (Map.Entry<String, Object> entry : ((ShowChatScreenState) event).getData().entrySet()) {
            Object value = entry.getValue();
            // Values that are neither a String nor Serializable are left out of the extras.
            if (value instanceof String) {
                extras.putString(entry.getKey(), (String) value);
            } else if (value instanceof Serializable) {
                extras.putSerializable(entry.getKey(), (Serializable) value);
            }
        }
        viewModel.reset();
        getContext().startActivity(new Intent(getContext(), PrivateChatActivity.class).putExtras(extras));
    }
}
