package com.galmevik.model;

/**
 * One transaction row: date, amount and title.
 */
public class TransactionPojo {
    /**
     * Public fields with no getters. Every value is text, including amount.
     */
    public String created_date;
    public String amount;
    public String title;
}
