/*
 * A labelled session time with an active and an inactive look. The inflated layout has two
 * containers, and each holds its own name and time text views. Every text setter writes the same
 * value into both copies, so setActive only has to swap which container is visible. The session
 * number is read once from XML and then only exposed through its getter.
 */
package com.talnenex.formula1data.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnenex.formula1data.R;

public class SessionTimeView extends LinearLayout {
    private boolean active;
    private TextView textNameInactive;
    private TextView textTimeInactive;
    private TextView textNameActive;
    private TextView textTimeActive;
    private int sessionNumber;

    public SessionTimeView(Context context) {
        super(context);
        init(context, null);
    }

    public SessionTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SessionTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // so the findViewById calls below can find them.
        inflater.inflate(R.layout.session_time_view, this);

        textNameInactive = findViewById(R.id.session_name_inactive);
        textTimeInactive = findViewById(R.id.session_time_inactive);
        textNameActive = findViewById(R.id.session_name_active);
        textTimeActive = findViewById(R.id.session_time_active);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SessionTimeView);

            String name = a.getString(R.styleable.SessionTimeView_sessionName);
            String time = a.getString(R.styleable.SessionTimeView_sessionTime);

            // A missing name or time attribute comes back as null, which leaves that text empty.
            setText(name, time);

            // An absent attribute gives -1; a view built without attributes keeps the field's
            // default of 0.
            sessionNumber = a.getInt(R.styleable.SessionTimeView_sessionNumber, -1);

            a.recycle();
        }
    }

    /**
     * Both the active and the inactive copy are updated so that they stay identical whichever one
     * is shown.
     */
    public void setText(String name, String time) {
        textNameInactive.setText(name);
        textNameActive.setText(name);
        textTimeInactive.setText(time);
        textTimeActive.setText(time);
    }

    public void setSessionTime(String time) {
        textTimeInactive.setText(time);
        textTimeActive.setText(time);
    }

    public void setActive(boolean active) {
        this.active = active;

        // Exactly one of the two containers is visible, and GONE also removes the hidden one from
        // layout so it takes no space.
        findViewById(R.id.inactive).setVisibility(!active ? VISIBLE : GONE);
        findViewById(R.id.active).setVisibility(active ? VISIBLE : GONE);
    }

    public boolean isActive() {
        return active;
    }

    public int getSessionNumber() {
        return sessionNumber;
    }
}
