/*
 * Supplies the developer-app list: loadApps asks AppRepository for up to the given count of apps
 * and keeps only those whose category is DevApp. The base adapter sorts them, places ad slots and
 * binds rows.
 */
package com.common.findmoreapps.apps;

import android.content.Context;

import java.util.ArrayList;

import app.shortcut.AppCategory;
import app.shortcut.AppItem;

import repository.AppRepository;

public class DevAppAdapter extends MoreAppAdapter {

   @Override
   public final ArrayList loadApps(int count) {
      ArrayList list = AppRepository.getApps(context, count);
      ArrayList devlist = new ArrayList();

      // Each repository entry is cast to AppItem. Filtering runs after the fetch, so the result
      // can hold fewer items than count.
      for(AppItem item : (ArrayList<AppItem>) list) {
         if(item.category == AppCategory.DevApp) {
            devlist.add(item);
         }
      }
      return devlist;
   }

   public DevAppAdapter(Context context, int platform, boolean adEnabled, String adUnitIdEven, String adUnitIdOdd) {
      super(context, platform, adEnabled, adUnitIdEven, adUnitIdOdd);
   }
}
