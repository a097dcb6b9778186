/*
 * Holds one offer's eight string fields, which only the constructor sets; getters expose the
 * title, detail, amount, image and link.
 */
package com.galmevik.model;

/**
 * One offer as the offer list gives it.
 */
public class Offers {
    private String id;
    private String title;
    private String detail;
    private String link;
    private String amount;
    private String flag;
    private String created_date;
    private String image;

    /**
     * All eight parameters are Strings, so passing them in the wrong order still compiles; callers
     * must follow this order.
     */
    public Offers(String id, String title, String detail, String link, String amount, String flag, String created_date, String image) {
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.link = link;
        this.amount = amount;
        this.flag = flag;
        this.created_date = created_date;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getAmount() {
        return amount;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
