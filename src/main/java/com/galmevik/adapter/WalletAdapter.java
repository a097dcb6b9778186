package com.galmevik.adapter;

/**
 * WalletFragment declares a field of this type and never creates it.
 */
public class WalletAdapter {
}
