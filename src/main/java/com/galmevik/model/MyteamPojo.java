package com.galmevik.model;

/**
 * One team member: name, email and user id.
 */
public class MyteamPojo {
    public String name;
    public String email;
    /**
     * userid has no getter and is read through the field.
     */
    public String userid;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
