package com.share.zafafiapp.Models;

/**
 * The terms page; content is HTML.
 */
public class TermsCondition {
    private String content;

    public String getContent() {
        return content;
    }
}
