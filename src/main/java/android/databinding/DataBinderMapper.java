/*
 * Maps layout resource ids and layout tag strings to the binding classes generated for each
 * layout. getLayoutId turns a root view tag such as "layout/activity_main_0" into a layout id.
 * getDataBinder turns that id plus the inflated view into the matching binding by calling that
 * class's static bind method. Unknown inputs give 0 or null instead of throwing.
 * convertBrIdToString reads a name table whose order matches the integer constants in BR.
 */
package android.databinding;

import android.view.View;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;
    public DataBinderMapper() {
  }

  /**
   * Each case passes the view and component to the binding class for that layout; for example
   * activity_main yields an ActivityMainBinding. The offer_item case returns OfferAdapterBinding,
   * whose name does not follow the layout name.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    switch(layoutId) {
      case com.galmevik.R.layout.activity_login:
        return com.galmevik.databinding.ActivityLoginBinding.bind(view, bindingComponent);
      case com.galmevik.R.layout.activity_main:
        return com.galmevik.databinding.ActivityMainBinding.bind(view, bindingComponent);
      case com.galmevik.R.layout.activity_transaction_history:
        return com.galmevik.databinding.ActivityTransactionHistoryBinding.bind(view, bindingComponent);
      case com.galmevik.R.layout.adapter_myteam_adapter:
        return com.galmevik.databinding.AdapterMyteamAdapterBinding.bind(view, bindingComponent);
      case com.galmevik.R.layout.adapter_notfication:
        return com.galmevik.databinding.AdapterNotficationBinding.bind(view, bindingComponent);
      case com.galmevik.R.layout.adapter_wallet:
        return com.galmevik.databinding.AdapterWalletBinding.bind(view, bindingComponent);
      case com.galmevik.R.layout.fragment_earn:
        return com.galmevik.databinding.FragmentEarnBinding.bind(view, bindingComponent);
      case com.galmevik.R.layout.fragment_earning:
        return com.galmevik.databinding.FragmentEarningBinding.bind(view, bindingComponent);
      case com.galmevik.R.layout.fragment_impression_task:
        return com.galmevik.databinding.FragmentImpressionTaskBinding.bind(view, bindingComponent);
      case com.galmevik.R.layout.fragment_invite:
        return com.galmevik.databinding.FragmentInviteBinding.bind(view, bindingComponent);
      case com.galmevik.R.layout.fragment_monthly:
        return com.galmevik.databinding.FragmentMonthlyBinding.bind(view, bindingComponent);
      case com.galmevik.R.layout.fragment_my_team:
        return com.galmevik.databinding.FragmentMyTeamBinding.bind(view, bindingComponent);
      case com.galmevik.R.layout.fragment_notification:
        return com.galmevik.databinding.FragmentNotificationBinding.bind(view, bindingComponent);
      case com.galmevik.R.layout.fragment_paytmcontext:
        return com.galmevik.databinding.FragmentPaytmcontextBinding.bind(view, bindingComponent);
      case com.galmevik.R.layout.fragment_redeem:
        return com.galmevik.databinding.FragmentRedeemBinding.bind(view, bindingComponent);
      case com.galmevik.R.layout.fragment_spin:
        return com.galmevik.databinding.FragmentSpinBinding.bind(view, bindingComponent);
      case com.galmevik.R.layout.fragment_task_new:
        return com.galmevik.databinding.FragmentTaskNewBinding.bind(view, bindingComponent);
      case com.galmevik.R.layout.fragment_toady_task:
        return com.galmevik.databinding.FragmentToadyTaskBinding.bind(view, bindingComponent);
      case com.galmevik.R.layout.fragment_wallet:
        return com.galmevik.databinding.FragmentWalletBinding.bind(view, bindingComponent);
      case com.galmevik.R.layout.fragment_withdraw:
        return com.galmevik.databinding.FragmentWithdrawBinding.bind(view, bindingComponent);
      case com.galmevik.R.layout.offer_item:
        return com.galmevik.databinding.OfferAdapterBinding.bind(view, bindingComponent);
      case com.galmevik.R.layout.withdraw_history_adapter_layout:
        return com.galmevik.databinding.WithdrawHistoryAdapterLayoutBinding.bind(view, bindingComponent);
    }
    // Reached for any layout id without a case above, so callers must be ready for a null binding.
    return null;
  }

  /**
   * The variant for an array of root views always returns null, so no layout can be bound through
   * this path.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Switches on the tag's hash to reach one candidate, then confirms it with equals, because two
   * different strings can share a hash. For example, the tag "layout/activity_main_0" is paired
   * with case 423753077, equals confirms it, and R.layout.activity_main is returned.
   */
  int getLayoutId(String tag) {
    // A view without a tag has no layout here, and 0 is not a valid resource id, so it serves as
    // the not-found value.
    if (tag == null) {
      return 0;
    }
    final int code = tag.hashCode();
    switch(code) {
      case 2086927372: {
        if(tag.equals("layout/offer_item_0")) {
          return com.galmevik.R.layout.offer_item;
        }
        // Same hash but a different string: leave the switch and fall through to the not-found
        // result. Every case below follows the same pattern.
        break;
      }
      case -1946202746: {
        if(tag.equals("layout/withdraw_history_adapter_layout_0")) {
          return com.galmevik.R.layout.withdraw_history_adapter_layout;
        }
        break;
      }
      case -1905963548: {
        if(tag.equals("layout/fragment_invite_0")) {
          return com.galmevik.R.layout.fragment_invite;
        }
        break;
      }
      case -1865585407: {
        if(tag.equals("layout/fragment_task_new_0")) {
          return com.galmevik.R.layout.fragment_task_new;
        }
        break;
      }
      case -1802862650: {
        if(tag.equals("layout/fragment_notification_0")) {
          return com.galmevik.R.layout.fragment_notification;
        }
        break;
      }
      case -1680209015: {
        if(tag.equals("layout/fragment_paytmcontext_0")) {
          return com.galmevik.R.layout.fragment_paytmcontext;
        }
        break;
      }
      case 1464501951: {
        if(tag.equals("layout/adapter_myteam_adapter_0")) {
          return com.galmevik.R.layout.adapter_myteam_adapter;
        }
        break;
      }
      case -1314204: {
        if(tag.equals("layout/adapter_notfication_0")) {
          return com.galmevik.R.layout.adapter_notfication;
        }
        break;
      }
      case -1214653069: {
        if(tag.equals("layout/fragment_earn_0")) {
          return com.galmevik.R.layout.fragment_earn;
        }
        break;
      }
      case -800260259: {
        if(tag.equals("layout/fragment_spin_0")) {
          return com.galmevik.R.layout.fragment_spin;
        }
        break;
      }
      case -618925551: {
        if(tag.equals("layout/fragment_earning_0")) {
          return com.galmevik.R.layout.fragment_earning;
        }
        break;
      }
      case -555205255: {
        if(tag.equals("layout/activity_transaction_history_0")) {
          return com.galmevik.R.layout.activity_transaction_history;
        }
        break;
      }
      case -507872475: {
        if(tag.equals("layout/fragment_withdraw_0")) {
          return com.galmevik.R.layout.fragment_withdraw;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.galmevik.R.layout.activity_login;
        }
        break;
      }
      case 141343940: {
        if(tag.equals("layout/fragment_toady_task_0")) {
          return com.galmevik.R.layout.fragment_toady_task;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.galmevik.R.layout.activity_main;
        }
        break;
      }
      case 632839327: {
        if(tag.equals("layout/adapter_wallet_0")) {
          return com.galmevik.R.layout.adapter_wallet;
        }
        break;
      }
      case 977371063: {
        if(tag.equals("layout/fragment_redeem_0")) {
          return com.galmevik.R.layout.fragment_redeem;
        }
        break;
      }
      case 1096677570: {
        if(tag.equals("layout/fragment_impression_task_0")) {
          return com.galmevik.R.layout.fragment_impression_task;
        }
        break;
      }
      case 1464081559: {
        if(tag.equals("layout/fragment_my_team_0")) {
          return com.galmevik.R.layout.fragment_my_team;
        }
        break;
      }
      case 1646610516: {
        if(tag.equals("layout/fragment_monthly_0")) {
          return com.galmevik.R.layout.fragment_monthly;
        }
        break;
      }
      case 2081945300: {
        if(tag.equals("layout/fragment_wallet_0")) {
          return com.galmevik.R.layout.fragment_wallet;
        }
        break;
      }
    }
    // Reached for an unknown tag or for a hash match whose string differs.
    return 0;
  }

  /**
   * The bounds check keeps negative or too-large ids from throwing ArrayIndexOutOfBoundsException.
   * For example, id 4 gives "name" and id 5 gives null.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Index i holds the name of the BR constant whose value is i, so this array must keep the same
   * order as BR. As a nested class it is initialized, and the array built, only on first use.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[]{
      "_all",
      "Offers",
      "handler",
      "item",
      "name"};
  }
}
