/*
 * Supplies the game list: loadApps fetches apps from AppRepository with the given count and keeps
 * only those whose category is GameApp. Sorting, ad slots, binding and ad loading come from the
 * base adapter.
 */
package com.common.findmoreapps.apps;

import android.content.Context;

import java.util.ArrayList;

import app.shortcut.AppCategory;
import app.shortcut.AppItem;

import repository.AppRepository;

public class GameAppAdapter extends MoreAppAdapter {

   @Override
   public final ArrayList loadApps(int count) {
      ArrayList list = AppRepository.getApps(context, count);
      ArrayList devlist = new ArrayList();

      // Repository order is kept here. Non-game items are dropped after the fetch, so fewer than
      // count items may come back.
      for(AppItem item : (ArrayList<AppItem>) list) {
         if(item.category == AppCategory.GameApp) {
            devlist.add(item);
         }
      }
      return devlist;
   }

   public GameAppAdapter(Context context, int platform, boolean adEnabled, String adUnitIdEven, String adUnitIdOdd) {
      super(context, platform, adEnabled, adUnitIdEven, adUnitIdOdd);
   }
}
