package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Stand-in for LoopRecyclerViewPager (com.lsjwzh:recyclerviewpager 1.1.x; the served 1.0.8 has
 * only RecyclerViewPager). A RecyclerViewPager whose pages repeat without end in both directions:
 * the adapter given to setAdapter is shown through one that repeats its items, and the list starts
 * in the middle of the repeats at the adapter's first item.
 */
public class LoopRecyclerViewPager extends RecyclerViewPager {

    public LoopRecyclerViewPager(Context context) {
        super(context);
    }

    public LoopRecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setAdapter(RecyclerView.Adapter adapter) {
        final LoopAdapter loop = adapter == null ? null : new LoopAdapter(adapter);
        super.setAdapter(loop);
        if (loop != null) {
            scrollToPosition(loop.middle());
        }
    }

    /**
     * Repeats the wrapped adapter's items; position p shows item p modulo the item count. When
     * items first arrive in an empty adapter, the list moves to the middle of the repeats.
     */
    private class LoopAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        private static final int REPEATS = 1000;
        private final RecyclerView.Adapter<VH> adapter;
        private int lastCount;

        LoopAdapter(RecyclerView.Adapter<VH> adapter) {
            this.adapter = adapter;
            this.lastCount = adapter.getItemCount();
            setHasStableIds(adapter.hasStableIds());
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    refresh();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    refresh();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    refresh();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    refresh();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    refresh();
                }
            });
        }

        private void refresh() {
            boolean wasEmpty = lastCount == 0;
            lastCount = adapter.getItemCount();
            notifyDataSetChanged();
            if (wasEmpty && lastCount > 0) {
                scrollToPosition(middle());
            }
        }

        private int real(int position) {
            return position % adapter.getItemCount();
        }

        int middle() {
            int count = adapter.getItemCount();
            return count == 0 ? 0 : (REPEATS / 2) * count;
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            adapter.onBindViewHolder(holder, real(position));
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(real(position));
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(real(position));
        }

        @Override
        public int getItemCount() {
            return adapter.getItemCount() * REPEATS;
        }
    }
}
