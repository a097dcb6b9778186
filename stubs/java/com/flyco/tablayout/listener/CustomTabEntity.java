// Stand-in for FlycoTabLayout (com.flyco.tablayout.listener.CustomTabEntity): WalletFragment only
// names it as a list's element type.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
}
