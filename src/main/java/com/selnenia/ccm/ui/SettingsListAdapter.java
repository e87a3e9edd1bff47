/*
 * Binds a list of SettingsListItem rows to a ListView, filling up to three text views per row from
 * one inflated layout. The five-argument constructor sets only the first two view ids and leaves
 * the third at -1. getView skips any text view whose id is still -1. The adapter keeps the
 * caller's list itself rather than a copy, so getCount reads its current size and clear empties
 * the caller's list as well.
 */
package com.selnenia.ccm.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selnenia.ccm.utils.DellFonts;

import java.util.List;

/*
 * This class is used for creating a list adapter for settings pages
 */
public class SettingsListAdapter extends BaseAdapter {

    /**
     * Each adapter keeps its own inflater, taken from the context passed to its constructor.
     */
    private LayoutInflater m_inflater = null;
    /**
     * -1 marks a view id as unused; getView checks the second and third ids against it.
     */
    private int m_resource = -1;
    private int m_textViewResourceId = -1;
    private int m_textViewResourceId2 = -1;
    private int m_textViewResourceId3 = -1;
    List<SettingsListItem> m_data = null;

    /*
     * constructor
     */
    public SettingsListAdapter(Context context, int resource, int textViewResourceId,
            int textViewResourceId2, int textViewResourceId3, List<SettingsListItem> objects) {
        super();
        m_inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        m_resource = resource;
        m_textViewResourceId = textViewResourceId;
        m_textViewResourceId2 = textViewResourceId2;
        m_textViewResourceId3 = textViewResourceId3;
        m_data = objects;
    }

    public SettingsListAdapter(Context context, int resource, int textViewResourceId,
            int textViewResourceId2, List<SettingsListItem> objects) {
        super();
        m_inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        m_resource = resource;
        m_textViewResourceId = textViewResourceId;
        m_textViewResourceId2 = textViewResourceId2;
        m_data = objects;
    }

    /*
     * (non-Javadoc)
     * @see
     * android.widget.BaseAdapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row view with no parent, so convertView is never used.
        View vi = m_inflater.inflate(m_resource, null);
        TextView txtTitle = (TextView) vi.findViewById(m_textViewResourceId);
        SettingsListItem li = m_data.get(position);
        txtTitle.setText(li.m_Text1);
        txtTitle.setTypeface(DellFonts.MuseoSans300);

        if (m_textViewResourceId2 != -1) {
            txtTitle = (TextView) vi.findViewById(m_textViewResourceId2);
            // The second text is shown only when it is non-null and non-empty. Otherwise the view
            // keeps whatever visibility the layout gives it, so a title-only row such as the
            // passcode quality entry shows just its first text.
            if (li.m_Text2 != null && !li.m_Text2.isEmpty()) {
                txtTitle.setVisibility(View.VISIBLE);
                txtTitle.setText(li.m_Text2);
                txtTitle.setTypeface(DellFonts.MuseoSans300);
            }
        }
        // The third view is filled from m_TextRight under the same non-empty rule, and only when
        // the six-argument constructor supplied its id.
        if (m_textViewResourceId3 != -1) {
            txtTitle = (TextView) vi.findViewById(m_textViewResourceId3);
            if (li.m_TextRight != null && !li.m_TextRight.isEmpty()) {
                txtTitle.setVisibility(View.VISIBLE);
                txtTitle.setText(li.m_TextRight);
                txtTitle.setTypeface(DellFonts.MuseoSans300);
            }
        }
        return vi;
    }

    /*
     * (non-Javadoc)
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount() {
        return m_data.size();
    }

    /*
     * (non-Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    /*
     * (non-Javadoc)
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Empties the list shared with the activity that built this adapter.
     */
    public void clear() {
        m_data.clear();
    }
}
