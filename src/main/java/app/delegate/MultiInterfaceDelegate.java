/*
 * Wraps one untyped delegate object behind many unrelated callback interfaces, and the kind field
 * records which role an instance was built for. Each constructor sets kind and either stores the
 * given object or builds one, often choosing the class by Build.VERSION.SDK_INT. The roles are
 * protobuf field writing over q_2, menu callbacks over n_2, Toolbar, ToolbarBar or CascadingPopup,
 * WebView provider factory wrapping, a font provider query over a ContentProviderClient,
 * big-endian ByteBuffer reads, consent failure handling, billing results and scheduler settings.
 * Every method casts delegate to the type its constructor stored, so calling a method from another
 * role throws ClassCastException.
 */
package app.delegate;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.f1_2;
import androidx.appcompat.widget.n_2;
import androidx.appcompat.widget.o2_2;
import androidx.datastore.preferences.protobuf.k1_2;
import androidx.datastore.preferences.protobuf.q_2;
import androidx.emoji2.text.e_2;
import androidx.fragment.app.i0_2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.android.billingclient.api.Purchase;
import com.renmebex.appstoreshortcut.MainActivity;
import com.renmebex.appstoreshortcut.R;
import com.google.android.gms.internal.measurement.k5_2;
import com.google.android.gms.internal.play_billing.s_2;

import ads.AdState;

import alerts.AlertBuilder;

import app.billing.BillingActivity;
import app.billing.PurchaseTask;
import app.proxy.ProxyFactory;

import consent.ConsentError;
import consent.ConsentFailureListener;

import dialogs.ClickHandler;

import features.FeatureProvider;

import fontfiles.FontFileInfo;

import fontprovider.ProviderQuery;

import handlers.AsyncHandlers;

import inputcontent.PlatformInputContent;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import launchers.Launcher;

import menu.CascadingPopup;
import menu.HoverRunnable;
import menu.MenuCallback;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.ShownMenu;
import menu.SubMenuModel;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import packages.SignatureReader;

import pager.PageChangeListener;

import priority.EventPriority;

import providers.ValueProvider;

import purchases.BillingOutcome;

import scheduling.ConfigFlag;
import scheduling.PriorityConfig;
import scheduling.SchedulerSettings;

import screens.ConsentActivity;

import subscribers.SubscriberSource;

import suppliers.ValueSupplier;

import time.TimeSource;

import typefaces.StyleReader;

import ui.ConfigBuilder;
import ui.DialogParams;
import ui.ToolbarBar;

import util.AdUtils;

import viewcompat.Api29InsetsBuilder;
import viewcompat.Api30InsetsBuilder;
import viewcompat.Api31ContentBuilder;
import viewcompat.InsetsBuilder;
import viewcompat.InsetsWrapper;
import viewcompat.LegacyContentBuilder;
import viewcompat.LegacyInsetsBuilder;

import workers.BackgroundThread;

public class MultiInterfaceDelegate
    implements MenuCallback,
        o2_2,
        PresenterCallback,
        f1_2,
        StyleReader,
        ProviderQuery,
        PageChangeListener,
        androidx.activity.result.c_2,
        ConsentFailureListener,
        FeatureProvider,
        ValueSupplier,
        Launcher {

  /**
   * Set once per constructor: 16 for the no-argument form, 11 clip content, 14 input content, 10
   * provider client, 15 protobuf output, 17 byte buffer, 19 message port, 8 subscriber source, 22
   * for the Object form; the int and (Object, int) forms take it from the caller, and the menu
   * methods treat 2 specially.
   */
  public final int kind;
  /**
   * Its real type depends on the constructor that ran; it stays null for kind 26 and for the
   * single-Object constructor.
   */
  public Object delegate;

  /**
   * Chooses between two emoji2 classes by API level, e_2 at 28 and above, d_2 below.
   */
  public MultiInterfaceDelegate() {
    this.kind = 16;
    if (Build.VERSION.SDK_INT >= 28) {
      delegate = new e_2();
    } else {
      delegate = new androidx.emoji2.text.d_2();
    }
  }

  /**
   * Kind 13 builds an insets builder, 18 an empty HashMap, 26 leaves delegate null, 21 a
   * main-looper Handler, and every other value an empty ArrayDeque.
   */
  public MultiInterfaceDelegate(int kind) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
      {
    this.kind = kind;
    switch (kind) {
      case 13: {
        int sdk = Build.VERSION.SDK_INT;
        // API 30 gives Api30InsetsBuilder, 29 gives Api29InsetsBuilder, and anything lower, such
        // as 28, gives LegacyInsetsBuilder.
        if (sdk >= 30) {
          delegate = new Api30InsetsBuilder();
        } else if (sdk >= 29) {
          delegate = new Api29InsetsBuilder();
        } else {
          delegate = new LegacyInsetsBuilder();
        }
        return;
      }
      case 18:
        delegate = new HashMap<>();
        return;
      case 26:
        return;
      case 21: {
        Looper mainLooper = Looper.getMainLooper();
        // API 28 and later use AsyncHandlers.createAsync; older levels reach the Handler(Looper,
        // Callback, boolean) constructor by reflection, passing true for the boolean.
        if (Build.VERSION.SDK_INT >= 28) {
          delegate = AsyncHandlers.createAsync(mainLooper);
        } else {
          try {
            Constructor<Handler> ctor = Handler.class.getDeclaredConstructor(Looper.class,
                Handler.Callback.class, boolean.class);
            delegate = ctor.newInstance(mainLooper, null, true);
          } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) "
                + "constructor", e);
            delegate = new Handler(mainLooper);
          } catch (InvocationTargetException exc) {
            Throwable cause = exc.getCause();
            if (cause instanceof RuntimeException) {
              throw (RuntimeException) cause;
            } else if (cause instanceof Error) {
              throw (Error) cause;
            } else {
              throw new RuntimeException(cause);
            }
          }
        }
        return;
      }
      // Catches every kind not listed above, so for example kind 5 gets an ArrayDeque.
      default:
        delegate = new ArrayDeque<>();
        return;
    }
  }

  public MultiInterfaceDelegate(ClipData data, int flags) {
    this.kind = 11;
    // API 31 and later use Api31ContentBuilder; older levels use LegacyContentBuilder with the
    // same data and flags.
    if (Build.VERSION.SDK_INT >= 31) {
      delegate = new Api31ContentBuilder(data, flags);
    } else {
      delegate = new LegacyContentBuilder(data, flags);
    }
  }

  public MultiInterfaceDelegate(Uri contentUri, ClipDescription description, Uri linkUri) {
    this.kind = 14;
    // API 25 and later use PlatformInputContent; older levels fall back to ConfigBuilder with the
    // same URIs plus two fixed extra arguments.
    if (Build.VERSION.SDK_INT >= 25) {
      delegate = new PlatformInputContent(contentUri, description, linkUri);
    } else {
      delegate = new ConfigBuilder(contentUri, description, linkUri, 5, 0);
    }
  }

  public MultiInterfaceDelegate(Uri uri, Context context) {
    this.kind = 10;
    // acquireUnstableContentProviderClient returns null when no provider matches the URI, which is
    // why query2 and close test for null.
    delegate = context.getContentResolver().acquireUnstableContentProviderClient(uri);
  }

  public MultiInterfaceDelegate(q_2 output) {
    this.kind = 15;
    Charset charset = androidx.datastore.preferences.protobuf.g0_2.a;
    // A null output is rejected before anything is stored. Afterwards output.c points back at this
    // writer, and writeGroup hands that link to the schema.
    if (output == null) {
      throw new NullPointerException("output");
    }
    this.delegate = output;
    output.c = this;
  }

  /**
   * The argument is ignored and delegate stays null.
   */
  public MultiInterfaceDelegate(Object value) {
    this.kind = 22;
  }

  public MultiInterfaceDelegate(InvocationHandler handler) {
    this.kind = 19;
    // The handler is wrapped in a proxy that implements WebMessagePortBoundaryInterface.
    delegate = (WebMessagePortBoundaryInterface) ProxyFactory.createProxy(
        WebMessagePortBoundaryInterface.class, handler);
  }

  public MultiInterfaceDelegate(ByteBuffer buffer) {
    this.kind = 17;
    this.delegate = buffer;
    // This changes the order of the caller's own buffer, since the same object is kept.
    // readFixed32 then reads the first byte as the most significant: 00 00 01 00 reads as 256.
    buffer.order(ByteOrder.BIG_ENDIAN);
  }

  /**
   * Same API choice as kind 13 in the int constructor, but each builder starts from the given
   * insets.
   */
  public MultiInterfaceDelegate(InsetsWrapper insets) {
    this.kind = 13;
    int sdk = Build.VERSION.SDK_INT;
    if (sdk >= 30) {
      delegate = new Api30InsetsBuilder(insets);
    } else if (sdk >= 29) {
      delegate = new Api29InsetsBuilder(insets);
    } else {
      delegate = new LegacyInsetsBuilder(insets);
    }
  }

  public MultiInterfaceDelegate(SubscriberSource source) {
    this.kind = 8;
    this.delegate = source;
  }

  /**
   * The nested value sits between two calls for the same field number, with wire types 3 and 4,
   * which are protobuf's start-group and end-group markers. The body is written through output.c,
   * the link set in the q_2 constructor.
   */
  final public void writeGroup(int fieldNumber, k1_2 schema, Object value) throws IOException {
    ((q_2) this.delegate).U(fieldNumber, 3);
    schema.d((androidx.datastore.preferences.protobuf.b_2) value, ((q_2) this.delegate).c);
    ((q_2) this.delegate).U(fieldNumber, 4);
  }

  /**
   * The caller picks both the kind and the stored object, for example kind 2 with a ToolbarBar for
   * the menu methods.
   */
  public MultiInterfaceDelegate(Object delegate, int value) {
    this.kind = value;

    this.delegate = delegate;
  }

  /**
   * writeInt32 and writeEnum both pass the value unchanged to O.
   */
  final public void writeInt32(int fieldNumber, int value) throws IOException {
    ((q_2) this.delegate).O(fieldNumber, value);
  }

  @Override
  public final void onMenuModeChange(MenuModel menu, boolean allMenusAreClosing) {
    // Closing a submenu closes its whole root menu first. The change is then forwarded to n_2.z
    // when one is set.
    if (menu instanceof SubMenuModel) {
      ((SubMenuModel) menu).getRoot().close(false);
    }
    PresenterCallback callback = ((n_2) delegate).z;
    if (callback != null) {
      callback.onMenuModeChange(menu, allMenusAreClosing);
    }
  }

  /**
   * writeInt64, writeUInt64 and writeSInt64 (after ZigZag) all end in X.
   */
  final public void writeInt64(int fieldNumber, long value) throws IOException {
    ((q_2) this.delegate).X(fieldNumber, value);
  }

  final public void writeMessage(int fieldNumber, k1_2 schema, Object value) throws IOException {
    ((q_2) this.delegate).Q(fieldNumber, (androidx.datastore.preferences.protobuf.b_2) value, schema);
  }

  /**
   * writeFixed32, writeSFixed32 and writeFloat (as raw bits) all end in K; the 64-bit fixed forms
   * and writeDouble end in M.
   */
  public final void writeFixed32(int fieldNumber, int value) throws IOException {
    ((q_2) this.delegate).K(fieldNumber, value);
  }

  public final void writeBool(int fieldNumber, boolean value) throws IOException {
    ((q_2) this.delegate).G(fieldNumber, value);
  }

  public final void writeBytes(int fieldNumber, androidx.datastore.preferences.protobuf.j_2 value)
      throws IOException {
    ((q_2) this.delegate).I(fieldNumber, value);
  }

  /**
   * Raw bits keep NaN payloads exactly as they are.
   */
  public final void writeDouble(int fieldNumber, double value) throws IOException {
    ((q_2) this.delegate).M(fieldNumber, Double.doubleToRawLongBits(value));
  }

  public final void writeEnum(int fieldNumber, int value) throws IOException {
    ((q_2) this.delegate).O(fieldNumber, value);
  }

  public final void writeFixed64(int fieldNumber, long value) throws IOException {
    ((q_2) this.delegate).M(fieldNumber, value);
  }

  public final void writeSInt32(int fieldNumber, int value) throws IOException {
    // ZigZag encoding
    value = value << 1 ^ value >> 31;
    ((q_2) this.delegate).V(fieldNumber, value);
  }

  public final void writeSInt64(int fieldNumber, long value) throws IOException {
    // ZigZag encoding
    value = value << 1 ^ value >> 63;
    ((q_2) this.delegate).X(fieldNumber, value);
  }

  public final void writeSFixed32(int fieldNumber, int value) throws IOException {
    ((q_2) this.delegate).K(fieldNumber, value);
  }

  public final void writeSFixed64(int fieldNumber, long value) throws IOException {
    ((q_2) this.delegate).M(fieldNumber, value);
  }

  /**
   * Unlike the other writers, this one takes the value before the field number, so callers must
   * pass them in that order.
   */
  public final void writeFloat(float value, int fieldNumber) throws IOException {
    ((q_2) this.delegate).K(fieldNumber, Float.floatToRawIntBits(value));
  }

  /**
   * The value goes to V unchanged. writeSInt32 uses the same call after ZigZag, so negative values
   * here take the full unsigned width.
   */
  public final void writeUInt32(int fieldNumber, int value) throws IOException {
    ((q_2) this.delegate).V(fieldNumber, value);
  }

  public final void writeUInt64(int fieldNumber, long value) throws IOException {
    ((q_2) this.delegate).X(fieldNumber, value);
  }

  @Override
  public final String[] getSupportedFeatures() {
    return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
  }

  @Override
  public final Cursor query2(Uri uri, String[] projection, String[] selectionArgs) {
    // Returns null when no provider client was acquired. The selection is fixed to "query = ?", so
    // selectionArgs should hold exactly one value to bind.
    if (((ContentProviderClient) delegate) == null) {
      return null;
    }
    try {
      Cursor cursor = ((ContentProviderClient) delegate).query(uri, projection,
          "query = ?", selectionArgs, null, null);
      return cursor;
    } catch (RemoteException e) {
      Log.w("FontsProvider", "Unable to query the content provider", e);
      return null;
    }
  }

  @Override
  public final void onMenuPreShow(MenuModel menu) {
    // Kind 2 treats delegate as a ToolbarBar and returns early; every other kind falls through and
    // treats it as a Toolbar.
    switch (kind) {
      case 2: {
        ActionMenuView actionMenuView = ((ToolbarBar) delegate).toolbarWrapper.a.v;
        n_2 overflowMenu = actionMenuView != null ? actionMenuView.O : null;
        // If the ActionMenuView's n_2 exists and its f() returns true, the window callback hears
        // that panel 108 closed. Otherwise the menu is reported opened only when onPreparePanel
        // accepts it.
        if (overflowMenu != null && overflowMenu.f()) {
          ((ToolbarBar) delegate).windowCallback.onPanelClosed(108, menu);
        } else if (((ToolbarBar) delegate).windowCallback.onPreparePanel(0, null, menu)) {
          ((ToolbarBar) delegate).windowCallback.onMenuOpened(108, menu);
        }
        return;
      }
    }

    n_2 expandedActionView = ((Toolbar) delegate).v.O;
    if (expandedActionView == null || !expandedActionView.f()) {
      // The providers are read from a CopyOnWriteArrayList, so the loop runs over a snapshot and
      // is not disturbed if the list changes meanwhile.
      for (i0_2 provider : (CopyOnWriteArrayList<i0_2>) ((Toolbar) delegate).e0.x) {
        provider.a.t();
      }
    }
    // After the provider pass, the event is forwarded to the Toolbar's own callback m0 when one is
    // set.
    MenuCallback callback = ((Toolbar) delegate).m0;
    if (callback != null) {
      callback.onMenuPreShow(menu);
    }
  }

  /**
   * Drops only the pending callbacks whose token is this menu, which cancels a hover runnable that
   * k queued for it.
   */
  @Override
  public final void d(MenuModel menu, MenuItem item) {
    ((CascadingPopup) delegate).handler.removeCallbacksAndMessages(menu);
  }

  /**
   * Clears every pending callback, then finds parent among showingMenus by identity. With showing
   * menus [A, B], parent A gives next B and parent B gives next null. An unknown parent posts
   * nothing. The runnable fires 200 ms after now with parent as its token, so d(parent, ...) can
   * cancel it.
   */
  @Override
  public final void k(MenuModel parent, MenuItemModel child) {
    ((CascadingPopup) delegate).handler.removeCallbacksAndMessages(null);
    int i = 0;
    int size = ((CascadingPopup) delegate).showingMenus.size();
    int iPosition;
    for (;;) {
      if (i >= size) {
        iPosition = -1;
        break;
      } else {
        if (parent == ((ShownMenu) ((CascadingPopup) delegate).showingMenus.get(i)).menu) {
          iPosition = i;
          break;
        }
        i++;
      }
    }
    if (iPosition == -1) {
      return;
    }
    ShownMenu next = (iPosition + 1 < ((CascadingPopup) delegate).showingMenus.size())
        ? (ShownMenu) ((CascadingPopup) delegate).showingMenus.get(iPosition + 1) : null;
    long delay = 200L;
    HoverRunnable runnable = new HoverRunnable(this, next, child, parent, 0);
    long uptimeMillis = SystemClock.uptimeMillis() + delay;
    ((CascadingPopup) delegate).handler.postAtTime(runnable, parent, uptimeMillis);
  }

  /**
   * The three page-change callbacks are deliberately no-ops.
   */
  @Override
  public void onStateChanged(int i) {

  }

  @Override
  public void onSelected(final int i) {

  }

  @Override
  public void onScrolled(final int i, final float v) {

  }

  /**
   * The font must be a FontFileInfo; any other type throws ClassCastException.
   */
  @Override
  public final int getWeight(Object font) {
    return ((FontFileInfo) font).weight;
  }

  @Override
  public final boolean isItalic(Object font) {
    return ((FontFileInfo) font).italic;
  }

  /**
   * Reads the provider package's signatures and puts all their bytes into one certificate set, so
   * requestCerts always holds a single inner list. The query string is fixed.
   * NameNotFoundException from the lookup is passed on to the caller.
   */
  public final androidx.appcompat.widget.s_2 buildEmojiFontRequest(
      final ProviderInfo providerInfo, final PackageManager packageManager)
      throws PackageManager.NameNotFoundException {
    final String providerAuthority = providerInfo.authority;
    final String providerPackage = providerInfo.packageName;

    final Signature[] signatures = ((SignatureReader) delegate).getSignatures(packageManager, providerPackage);

    List<byte[]> signaturesList = new ArrayList<>();
    for (final Signature signature : signatures) {
      signaturesList.add(signature.toByteArray());
    }
    List<List<byte[]>> requestCerts = Collections.singletonList(signaturesList);

    return new androidx.appcompat.widget.s_2(
        providerAuthority, providerPackage, "emojicompat-emoji-font", requestCerts);
  }

  @Override
  public final boolean startWorkerThread(String str) {
    // A new thread is started on every call, and the method always reports success.
    new BackgroundThread(1, str).start();
    return true;
  }

  @Override
  public final boolean canCloseMenu(MenuModel menu) {
    // The root menu n_2.x can never be closed through this path.
    if (menu == ((n_2) delegate).x) {
      return false;
    }
    // Any other menu must be a SubMenuModel, or a ClassCastException follows. The getClass calls
    // throw NullPointerException if its item or the delegate is null.
    SubMenuModel gMenu = (SubMenuModel) menu;
    gMenu.item.getClass();

    ((n_2) this.delegate).getClass();

    // Without a listener the answer is false; otherwise it is whatever n_2.z decides.
    boolean r = false;
    PresenterCallback lis = ((n_2) this.delegate).z;
    if (lis != null) {
      r = lis.canCloseMenu(menu);
    }
    return r;
  }

  public final long readFixed32() {
    // getInt is signed and advances by four bytes. The mask makes it unsigned, so bytes FF FF FF
    // FF give 4294967295 instead of -1.
    return ((ByteBuffer) delegate).getInt() & 0xFFFFFFFFL;
  }

  public final void skipBytes(int count) {
    ((Buffer) (ByteBuffer) delegate).position(((ByteBuffer) delegate).position() + count);
  }

  public final InsetsWrapper getRootInsets() {
    return ((InsetsBuilder) delegate).build();
  }

  @Override
  public final void onConsentInfoUpdateFailure(ConsentError formError) {
    Context ctx = ((ConsentActivity) delegate).getApplicationContext();
    ConsentActivity act = (ConsentActivity) delegate;
    // Ads are set up with false before the error is examined, so this happens on every failure
    // path.
    AdUtils.setUpAds(ctx, act.adLayout, act.adView, false);

    String dbgStr = "";
    // Codes outside 1 to 4 leave the text empty, and only the empty text is logged.
    switch (formError.code) {
      case 2:
        dbgStr = "INTERNET_ERROR: There was an error loading data from the network.";
        break;
      case 3:
        dbgStr = "INVALID_OPERATION: Invalid operation. The SDK is being invoked incorrectly.";
        break;
      case 4:
        dbgStr = "TIME_OUT: The operation has timed out.";
        break;
      case 1:
        dbgStr = "INTERNAL_ERROR: Internal error.";
        break;
    }
    Log.w("Consent", "onConsentInfoUpdateFailure, formError: " + dbgStr);

    // A network failure offers a retry dialog; any other failure moves on.
    if (formError.code == 2 && !(((ConsentActivity) delegate).isFinishing())) {
      AlertBuilder alertDialogBuilder = new AlertBuilder(((ConsentActivity) delegate));
      alertDialogBuilder.setMessage(((ConsentActivity) delegate).getString(R.string.cmp_internet_required));
      ((DialogParams) alertDialogBuilder.params).cancelable = false;
      ClickHandler retryListener = new ClickHandler(this, 1);
      DialogParams alertParams = ((DialogParams) alertDialogBuilder.params);
      alertParams.positiveButtonText = alertParams.context.getText(
          R.string.common_retry);
      alertParams.positiveButtonListener = retryListener;
      alertDialogBuilder.create().show();

    } else {
      ((ConsentActivity) delegate).continueToApp();
      ((ConsentActivity) delegate).finish();
    }
  }

  @Override
  public final void close() {
    // A null client means none was acquired, so there is nothing to release.
    if (((ContentProviderClient) delegate) != null) {
      ((ContentProviderClient) delegate).release();
    }
  }

  @Override
  public final WebViewProviderBoundaryInterface createWebView(WebView view) {
    // The factory's raw WebView provider is wrapped in a proxy that implements
    // WebViewProviderBoundaryInterface.
    return (WebViewProviderBoundaryInterface) ProxyFactory.createProxy(
        WebViewProviderBoundaryInterface.class,
        ((WebViewProviderFactoryBoundaryInterface) delegate).createWebView(view));
  }

  @Override
  public final void e(Object param1) {
    ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) delegate;
    androidx.activity.result.b_2 activityResult = (androidx.activity.result.b_2) param1;
    Intent data = activityResult.w;
    // The billing response code is read from the result intent, and the intent's extras, or null,
    // go to the activity's ResultReceiver Q when one is attached.
    int responseCode = s_2.b(data, "ProxyBillingActivityV2").b;
    ResultReceiver receiver = activity.Q;
    if (receiver != null) {
      receiver.send(responseCode, data == null ? null : data.getExtras());
    }
    int resultCode = activityResult.v;
    // A log entry is written when the result is not RESULT_OK (-1) or the response code is not 0.
    // The activity is finished in every case.
    if (resultCode != -1 || responseCode != 0) {
      s_2.e("ProxyBillingActivityV2",
          String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s",
              Integer.valueOf(resultCode), Integer.valueOf(responseCode)));
    }
    activity.finish();
  }

  @Override
  public final Object get() {
    // Builds one config per priority: DEFAULT waits 30000 ms (30 s), HIGHEST 1000 ms, and VERY_LOW
    // 86400000 ms (one day) and also requires DEVICE_IDLE. Each has a maximum delay of one day.
    TimeSource clock = (TimeSource) ((ValueProvider) delegate).get();
    k5_2 configsBuilder = new k5_2(26, null);

    EventPriority defaultPriority = EventPriority.DEFAULT;
    ConfigBuilder defaultBuilder = new ConfigBuilder(16);
    Set defaultFlags = Collections.emptySet();
    if (defaultFlags == null) {
      throw new NullPointerException("Null flags");
    }
    defaultBuilder.flags = defaultFlags;
    defaultBuilder.delta = 30000L;
    defaultBuilder.maxAllowedDelay = 86400000L;
    PriorityConfig defaultConfig = defaultBuilder.build();
    ((Map) configsBuilder.x).put(defaultPriority, defaultConfig);

    EventPriority highestPriority = EventPriority.HIGHEST;
    ConfigBuilder highestBuilder = new ConfigBuilder(16);
    Set highestFlags = Collections.emptySet();
    if (highestFlags == null) {
      throw new NullPointerException("Null flags");
    }
    highestBuilder.flags = highestFlags;
    highestBuilder.delta = 1000L;
    highestBuilder.maxAllowedDelay = 86400000L;
    PriorityConfig highestConfig = highestBuilder.build();
    ((Map) configsBuilder.x).put(highestPriority, highestConfig);

    EventPriority veryLowPriority = EventPriority.VERY_LOW;
    ConfigBuilder veryLowBuilder = new ConfigBuilder(16);
    Set veryLowFlags = Collections.emptySet();
    if (veryLowFlags == null) {
      throw new NullPointerException("Null flags");
    }
    veryLowBuilder.flags = veryLowFlags;
    veryLowBuilder.delta = 86400000L;
    veryLowBuilder.maxAllowedDelay = 86400000L;
    ConfigFlag[] idleFlags = {ConfigFlag.DEVICE_IDLE};
    Set idleFlagSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
    if (idleFlagSet == null) {
      throw new NullPointerException("Null flags");
    }
    // VERY_LOW's empty flags are replaced by the unmodifiable DEVICE_IDLE set before build.
    veryLowBuilder.flags = idleFlagSet;
    PriorityConfig veryLowConfig = veryLowBuilder.build();
    ((Map) configsBuilder.x).put(veryLowPriority, veryLowConfig);

    configsBuilder.w = clock;
    if (clock == null) {
      throw new NullPointerException("missing required property: clock");
    }
    // Fails with IllegalStateException if EventPriority has any value beyond the three configured
    // here.
    if (((Map) configsBuilder.x).keySet().size() < EventPriority.values().length) {
      throw new IllegalStateException("Not all priorities have been configured");
    }
    Map configs = (Map) configsBuilder.x;
    // The configured map goes to the settings and the builder gets a fresh map, so later puts on
    // the builder cannot change the returned settings.
    configsBuilder.x = new HashMap<>();
    TimeSource builderClock = (TimeSource) configsBuilder.w;
    return new SchedulerSettings(builderClock, configs);
  }

  @Override
  public final StaticsBoundaryInterface getStatics() {
    // The factory's statics object is wrapped in a proxy that implements StaticsBoundaryInterface.
    return (StaticsBoundaryInterface) ProxyFactory.createProxy(
        StaticsBoundaryInterface.class,
        ((WebViewProviderFactoryBoundaryInterface) delegate).getStatics());
  }

  @Override
  public final boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
    // Kind 2 never handles item selection. Other kinds ask the Toolbar's m0 and answer false when
    // it is null.
    if (kind == 2) {
      return false;
    }
    final MenuCallback listener = ((Toolbar) delegate).m0;
    return listener != null && listener.onMenuItemSelected(menu, item);
  }

  public final void onQueryPurchasesResponse(BillingOutcome billingResult, List purchasesList) {
    int responseCode = billingResult.responseCode;
    String debugMessage = billingResult.debugMessage;

    Log.d("GoogleIabMainActivity", String.format
    ("onQueryPurchasesResponse: responseCode - %d, debugMessage: %s", responseCode, debugMessage));
    // Only response code 0 leads to any action; other codes are just logged.
    if (responseCode == 0) {
      if (purchasesList != null) {
        for (Purchase thisPurchase : (List<Purchase>) purchasesList) {
          Log.d("GoogleIabMainActivity", "queryPurchases, purchase : " + thisPurchase);
          // The first purchase whose b() contains this string is posted to the activity's handler
          // as a PurchaseTask. The Provisioned flag is then set if it was still false, and the
          // method returns, skipping the reset below.
          if (thisPurchase.b().contains("com.renmebex.appstoreshortcut.removead")) {
            BillingActivity thisBillActivity = (BillingActivity) delegate;
            thisBillActivity.handler.post(new PurchaseTask(thisBillActivity, thisPurchase,
                thisBillActivity));
            boolean testDemoFirstAppLaunch =
                (((BillingActivity) delegate).getApplicationContext()
                    .getSharedPreferences("AppData", 0).getBoolean("Provisioned", false));

            if (!testDemoFirstAppLaunch) {
              SharedPreferences.Editor editor = ((BillingActivity) delegate).getApplicationContext()
                  .getSharedPreferences("AppData", 0).edit();
              editor.putBoolean("Provisioned", true);
              editor.commit();
            }
            return;
          }
        }
      }

      // Reached with a null list or no matching purchase: the ad removal is always reset. The rest
      // runs only while Provisioned is still false, and commit writes the flag at once, so it runs
      // once.
      AdUtils.resetAdRemoval(((BillingActivity) delegate).getApplicationContext());
      Context applicationContext = ((BillingActivity) delegate).getApplicationContext();
      SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("AppData", 0);
      boolean testDemoFirstAppLaunch = sharedPreferences.getBoolean("Provisioned", false);

      if (!testDemoFirstAppLaunch) {
        applicationContext = ((BillingActivity) delegate).getApplicationContext();
        sharedPreferences = applicationContext.getSharedPreferences("AppData", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("Provisioned", true);
        editor.commit();

        final BillingActivity billingActivity = (BillingActivity) delegate;
        int defaultValue = BillingActivity.DEFAULT_VALUE;
        // Enabling ads and initialising them both happen while holding the AdState class lock.
        synchronized (AdState.class) {
          AdState.enabled = true;
          AdUtils.initializeAds(billingActivity);
        }
        // Shows ads when available, otherwise hides the ad view. The activity must also be a
        // MainActivity for the refresh cast to succeed.
        if (AdState.isAvailable())
          billingActivity.initAds(false);
        else
          billingActivity.adView.setVisibility(View.GONE);
        ((MainActivity) billingActivity).refreshScreen();
      }
    }
  }
}
