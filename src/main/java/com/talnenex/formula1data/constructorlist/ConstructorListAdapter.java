/*
 * Binds a list of constructors into rows showing the constructor data and a nationality flag, and
 * reports row taps to a ConstructorClicked listener. Each view holder binds its row layout when it
 * is built and makes itself the click handler. The tapped constructor is then read back from the
 * binding rather than looked up by adapter position.
 */
package com.talnenex.formula1data.constructorlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.ListitemConstructorBinding;
import com.talnenex.formula1data.interfaces.ConstructorClicked;
import com.talnenex.formula1data.model.entities.Constructor;

import java.util.List;

public class ConstructorListAdapter
        extends RecyclerView.Adapter<ConstructorListAdapter.ConstructorViewHolder> {

    private static final String TAG = "ConstructorListAdapter";

    private List<Constructor> constructors;
    private CountryCodesFlags countryCodesFlags;
    private ConstructorClicked listener;

    public ConstructorListAdapter(
            Context context,
            List<Constructor> constructors,
            ConstructorClicked listener
    ) {
        this.constructors = constructors;
        this.listener = listener;
        // One flag lookup object per adapter, shared by all rows.
        this.countryCodesFlags = new CountryCodesFlags(context);
    }

    @Override
    public ConstructorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListitemConstructorBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.listitem_constructor, parent, false);
        return new ConstructorViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(final ConstructorViewHolder holder, int position) {
        holder.bind(constructors.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of failing.
        return constructors != null ? constructors.size() : 0;
    }

    class ConstructorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListitemConstructorBinding binding;

        public ConstructorViewHolder(View itemView) {
            super(itemView);
            // Binds to the view already inflated in onCreateViewHolder, so flag and setConstructor
            // act on that row.
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        public void bind(Constructor constructor) {
            binding.setConstructor(constructor);
            binding.flag.setImageResource(countryCodesFlags.getFlagResIdByNationality(constructor.getNationality()));
        }

        @Override
        public void onClick(View v) {
            // Sends the constructor set by the most recent bind, so a recycled holder reports the
            // row it shows now.
            listener.onConstructorClicked(binding.getConstructor());
        }
    }
}
