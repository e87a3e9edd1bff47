package com.selnenia.ccm.ui;

/*
 * A single row shown in a settings list
 */
public class SettingsListItem {
    /**
     * The adapter leaves the views for null or empty m_Text2 and m_TextRight unfilled.
     */
    public String m_Text1;        
    public String m_Text2;
    public String m_TextRight;
}
