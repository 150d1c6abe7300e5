/*
 * Binds a list of RaceCalendar entries to rows that show a flag, race number, country name, dates
 * and a status icon, and reports taps to a CalendarClicked listener. The list is held by reference
 * and read both when binding and when a row is clicked, so row positions must match it. A null
 * list shows zero rows. Flag lookup goes through one CountryCodesFlags instance built per adapter
 * from the given context.
 */
package com.talnenex.formula1data.calendarlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.interfaces.CalendarClicked;
import com.talnenex.formula1data.model.entities.RaceCalendar;

import java.util.List;

public class CalendarListAdapter extends RecyclerView.Adapter<CalendarListAdapter.CalendarViewHolder> {

    private static final String TAG = "CalendarListAdapter";

    /**
     * Package-private and not final, so onClick checks it for null before each use.
     */
    CalendarClicked listener;
    private List<RaceCalendar> items;
    private CountryCodesFlags countryCodesFlags;

    public CalendarListAdapter(Context context,
                               List<RaceCalendar> items,
                               @NonNull CalendarClicked listener) {

        this.items = items;
        this.listener = listener;

        countryCodesFlags = new CountryCodesFlags(context);
    }

    @Override
    public CalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.listitem_calendar, parent, false);

        return new CalendarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CalendarViewHolder holder, int position) {
        holder.bind(items.get(position));
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty rather than causing a failure.
        return items == null ? 0 : items.size();
    }

    /**
     * Inner rather than static, so it can reach the adapter's listener, items and flag lookup.
     */
    class CalendarViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private ImageView flag;
        private TextView raceNumber;
        private TextView raceName;
        private TextView dateText;
        private ImageView completed;

        public CalendarViewHolder(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.next_race_flag);
            raceNumber = itemView.findViewById(R.id.race_number);
            raceName = itemView.findViewById(R.id.race_name);
            dateText = itemView.findViewById(R.id.dates);
            completed = itemView.findViewById(R.id.completed);

            // The whole row is the click target, and the holder itself handles the click.
            itemView.setOnClickListener(this);
        }

        public void bind(RaceCalendar item) {

            int flagResId = countryCodesFlags.getFlagResIdByCode(item.getCountryCode());
            flag.setImageResource(flagResId);
            raceNumber.setText(String.valueOf(item.getRaceNumber()));

            String countryName = item.getLocalisedCountryName();

            // A null or empty country name falls back to the to_be_confirmed string, so a row
            // never shows a blank name.
            if (countryName == null || countryName.isEmpty()) {
                countryName = itemView.getContext().getString(R.string.to_be_confirmed);
            }
            raceName.setText(countryName);

            dateText.setText(item.getLocalisedDateText());

            // The status icon is shown only when the race is completed or cancelled. For example,
            // completed false and cancelled true makes it visible.
            if (!item.isCompleted() && !item.isCancelled())
                completed.setVisibility(View.GONE);
            else
                completed.setVisibility(View.VISIBLE);

            // A race marked both completed and cancelled gets the chequered flag, because
            // isCompleted is tested first.
            if (completed.getVisibility() == View.VISIBLE) {
                int iconRes = R.drawable.ic_chequered_flag;

                if (item.isCompleted()) {
                    iconRes = R.drawable.ic_chequered_flag;
                }else if (item.isCancelled()) {
                    iconRes = R.drawable.ic_cancelled;
                }

                completed.setImageResource(iconRes);
            }
        }

        @Override
        public void onClick(View v) {

            if (listener != null) {
                // getAdapterPosition maps the tapped holder back to its current index in items,
                // and that entry is passed to the listener.
                RaceCalendar item = items.get(getAdapterPosition());
                listener.onCalendarClicked(item);
            }

        }
    }
}
