package com.galmevik.model;

/**
 * One redeem request of the withdraw history: coins, last update date, email and status.
 */
public class Datum {
    /**
     * WithdrawFragment fills these with optString, so a missing field is "" there.
     */
    public String coins;
    public String updatedDate;
    public String email;
    public String status;

    public String getCoins() {
        return coins;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getEmail() {
        return email;
    }

    public String getStatus() {
        return status;
    }
}
