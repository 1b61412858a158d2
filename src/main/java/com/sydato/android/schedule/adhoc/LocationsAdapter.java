package com.sydato.android.schedule.adhoc;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydato.android.R;

import java.util.List;

/**
 * The found places, one row each with name and address; a tap reports the row's position. The
 * list may be null, which shows no rows.
 */
public class LocationsAdapter extends RecyclerView.Adapter<LocationsAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private final ItemClickListener itemClickListener;
    private List<Location> allItems;

    public LocationsAdapter(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setAllItems(List<Location> allItems) {
        this.allItems = allItems;
        notifyDataSetChanged();
    }

    public List<Location> getAllItems() {
        return allItems;
    }

    public Location getItem(int position) {
        return allItems.get(position);
    }

    @Override
    public int getItemCount() {
        return allItems == null ? 0 : allItems.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ad_hoc_location_item, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Location location = getItem(position);
        holder.name.setText(location.getName());
        holder.address.setText(location.getAddress());
        holder.address.setVisibility(TextUtils.isEmpty(location.getAddress()) ? View.GONE : View.VISIBLE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView address;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.locationItemName);
            address = itemView.findViewById(R.id.locationItemAddress);
        }
    }
}
