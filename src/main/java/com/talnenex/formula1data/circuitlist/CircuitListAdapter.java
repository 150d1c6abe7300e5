/*
 * Binds a list of circuits to RecyclerView rows. Each row's data binding receives its circuit plus
 * a flag image looked up by the circuit's country name. A tap on a row sends that circuit's id to
 * the listener given at construction. A null list shows zero rows.
 */
package com.talnenex.formula1data.circuitlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.ListitemCircuitBinding;
import com.talnenex.formula1data.interfaces.CircuitClicked;
import com.talnenex.formula1data.model.entities.Circuit;

import java.util.List;

/**
 * CircuitListAdapter displays a list view of circuits.
 * Clicking on an item in the list passes its circuit id to the listener.
 */

public class CircuitListAdapter extends RecyclerView.Adapter<CircuitListAdapter.CircuitViewHolder> {
    private static final String TAG = "CircuitListAdapter";

    private List<Circuit> circuits;
    private CircuitClicked listener;

    private CountryCodesFlags countryCodesFlags;

    public CircuitListAdapter(Context context, List<Circuit> circuits, CircuitClicked listener) {
        this.circuits = circuits;
        this.listener = listener;
        // One flag lookup object per adapter, built from the given context and shared by every
        // row.
        this.countryCodesFlags = new CountryCodesFlags(context);
    }

    @Override
    public CircuitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListitemCircuitBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.listitem_circuit, parent, false);
        // The holder binds the root again with DataBindingUtil.bind, which returns the binding
        // already attached by inflate rather than a second one.
        return new CircuitViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(CircuitViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so a null list never reaches
        // get().
        holder.bind(circuits.get(position));
    }

    @Override
    public int getItemCount() {
        return circuits != null ? circuits.size() : 0;
    }

    class CircuitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ListitemCircuitBinding binding;

        public CircuitViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The holder is its own click listener, so the circuit is read from the binding at tap
            // time and matches whatever the recycled row currently shows.
            itemView.setOnClickListener(this);
        }

        public void bind(Circuit circuit) {
            binding.setCircuit(circuit);
            // Get the correct drawable by country name
            int resId = countryCodesFlags.getFlagResIdByCountryName(circuit.getCountry());
            binding.flag.setImageResource(resId);
        }

        @Override
        public void onClick(View v) {
            // Relies on bind having set the circuit first; the id is passed on unchanged.
            listener.onCircuitClicked(binding.getCircuit().getCircuitId());
        }
    }
}
