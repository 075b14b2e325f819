/*
 * Base activity that keeps a premium flag tied to Google Play in-app purchases and applies a
 * stored theme when it is created. initBilling creates the billing client and binds to the Play
 * Store billing service; after a successful setup it pages through the owned in-app items and sets
 * isPremium when any exist. showDonationDialog needs that client and otherwise only starts
 * billing; when the client exists it launches a buy flow for the picked donation SKU. Purchase
 * updates arriving through a(int, List) can only raise isPremium. onStart and onStop load and save
 * the flag under the "premium" preference key.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import com.android.billingclient.api.ProxyBillingActivity;
import com.nick.mowen.soundplugin.R;

import d.b.k.i;
import d.b.k.j;
import d.b.k.l;
import d.b.k.t;

import e.a.a.a.h;

import app.sound.list.DonationAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BillingActivity extends j implements h {

    /**
     * Set by initBilling before any connection attempt. showDonationDialog treats null as meaning
     * billing has not been started.
     */
    public e.a.a.a.b billingClient;

    /**
     * Reloaded from the "premium" preference in onStart, which replaces any value set before then,
     * and written back in onStop.
     */
    public boolean isPremium;

    public final void initBilling() {

        // A new client is made on every call and replaces any earlier one in billingClient. This
        // activity is passed twice: as the context and as the h implementation.
        e.a.a.a.c_2 client = new e.a.a.a.c_2(this, this);
        billingClient = client;

        // Setup-result callback. Below it is called directly for the already-ready, connecting,
        // closed and unavailable cases; otherwise it is wrapped in the object used for
        // bindService.
        e.a.a.a.d_2 stateListener = new e.a.a.a.d_2() {
            /**
             * Checks the owned in-app items once the billing setup has finished.
             */
            @Override
            public void a(int responseCode) {
                // Only code 0, the value sent when the connection is already valid, runs the
                // owned-items query.
                if (responseCode == 0) {
                    BillingActivity activity = BillingActivity.this;
                    e.a.a.a.b billingClient = activity.billingClient;
                    // Starts as null so the first request asks for the first page; each later page
                    // passes the token read from the previous bundle.
                    String continuationToken = null;
                    if (billingClient == null) {
                        f.o.c.g.a();
                        throw null;
                    }

                    e.a.a.a.c_2 clientImpl = (e.a.a.a.c_2) billingClient;
                    e.a.a.a.g.a purchaseResults;
                    // Every path that settles purchaseResults leaves this block with break query.
                    // The plain breaks out of the while loop instead fall through to the code-6
                    // result built from errorMessage.
                    query: {
                        // If the client is not ready, no request is made and the result is -1 with
                        // no list.
                        if (!clientImpl.a()) {
                            purchaseResults = new e.a.a.a.g.a(-1, null);
                        } else if (!TextUtils.isEmpty("inapp")) {
                            e.a.a.b.a.b("BillingClient",
                                    "Querying owned items, item type: " + "inapp" + "; history: " + false);
                            ArrayList<e.a.a.a.g> purchases = new ArrayList<>();
                            String errorMessage;
                            // Owned items come in pages linked by a continuation token
                            while (true) {
                                Bundle ownedItems;
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    // Asks for one page of owned "inapp" items, passing 3 as the
                                    // first argument together with this app's package name and the
                                    // current continuation token.
                                    ownedItems = clientImpl.d.a(3, clientImpl.c.getPackageName(), "inapp", continuationToken);
                                } catch (RemoteException exception) {
                                    e.a.a.b.a.c("BillingClient",
                                            "Got exception trying to get purchases: " + exception + "; try to reconnect");
                                    purchaseResults = new e.a.a.a.g.a(-1, null);
                                    break query;
                                }
                                if (ownedItems == null) {
                                    errorMessage = "queryPurchases got null owned items list";
                                    break;
                                }
                                // The value computed from the bundle is treated as its response
                                // code; any non-zero value ends the query with that code and no
                                // list.
                                int ownedItemsResponseCode = e.a.a.b.a.a(ownedItems, "BillingClient");
                                if (ownedItemsResponseCode != 0) {
                                    e.a.a.b.a.c("BillingClient", "getPurchases() failed. Response code: " + ownedItemsResponseCode);
                                    purchaseResults = new e.a.a.a.g.a(ownedItemsResponseCode, null);
                                    break query;
                                }
                                // All three parallel lists must be present in the bundle,
                                // otherwise the result is code 6 with no list.
                                if (!ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST")
                                        || !ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST")
                                        || !ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                                    purchaseResults = e.a.b.a.a.a("BillingClient",
                                            "Bundle returned from getPurchases() doesn't contain required fields.", 6,
                                            null);
                                    break query;
                                }
                                ArrayList<String> skus = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                                ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                                ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                                if (skus == null) {
                                    errorMessage = "Bundle returned from getPurchases() contains null SKUs list.";
                                    break;
                                }
                                if (purchaseDataList == null) {
                                    errorMessage = "Bundle returned from getPurchases() contains null purchases list.";
                                    break;
                                }
                                if (signatureList == null) {
                                    errorMessage = "Bundle returned from getPurchases() contains null signatures list.";
                                    break;
                                }
                                // The three lists are read at the same index, bounded by the size
                                // of the purchase-data list, so entry i of the SKU, data and
                                // signature lists describes one purchase.
                                for (int index = 0; index < purchaseDataList.size(); index++) {
                                    String purchaseData = purchaseDataList.get(index);
                                    String signature = signatureList.get(index);
                                    e.a.a.b.a.b("BillingClient", "Sku is owned: " + skus.get(index));
                                    e.a.a.a.g purchase;
                                    try {
                                        if (false) {
                                            throw (JSONException) null;
                                        }
                                        // A parse failure on any one purchase discards all
                                        // purchases collected so far and yields code 6.
                                        purchase = new e.a.a.a.g(purchaseData, signature);
                                    } catch (JSONException exception) {
                                        e.a.a.b.a.c("BillingClient",
                                                "Got an exception trying to decode the purchase: " + exception);
                                        purchaseResults = new e.a.a.a.g.a(6, null);
                                        break query;
                                    }
                                    JSONObject purchaseJson = purchase.c;
                                    // A missing token, looked up under "token" and then
                                    // "purchaseToken", is only logged; the purchase is still
                                    // added.
                                    if (TextUtils.isEmpty(purchaseJson.optString("token", purchaseJson.optString("purchaseToken")))) {
                                        e.a.a.b.a.c("BillingClient", "BUG: empty/null token!");
                                    }
                                    purchases.add(purchase);
                                }
                                // An empty or absent token means the last page was read. For
                                // example, two pages with one item each end here with code 0 and a
                                // two-item list. Any other token makes the loop request the next
                                // page with it.
                                continuationToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
                                e.a.a.b.a.b("BillingClient", "Continuation token: " + continuationToken);
                                if (TextUtils.isEmpty(continuationToken)) {
                                    purchaseResults = new e.a.a.a.g.a(0, purchases);
                                    break query;
                                }
                            }
                            purchaseResults = e.a.b.a.a.a("BillingClient", errorMessage, 6, null);
                        } else {
                            purchaseResults = e.a.b.a.a.a("BillingClient", "Please provide a valid SKU type.", 5, null);
                        }
                    }

                    f.o.c.g.a(purchaseResults, "billingClient!!.queryPur…lingClient.SkuType.INAPP)");
                    List purchasesList = purchaseResults.a;
                    f.o.c.g.a(purchasesList, "purchaseResults.purchasesList");
                    // Premium depends only on whether any in-app item is owned, not on which SKU
                    // it is. One owned donation of any size gives true; zero owned items gives
                    // false and overwrites a true loaded in onStart.
                    activity.isPremium = !purchasesList.isEmpty();
                } else {
                    // Any non-zero setup code, such as the 3 or 5 sent from initBilling, only
                    // shows this toast and leaves isPremium as it was.
                    Toast.makeText(BillingActivity.this, "Purchases may not be working correctly", Toast.LENGTH_SHORT).show();
                }
            }

            /**
             * Nothing to do when the billing service disconnects.
             */
            @Override
            public void a() {

            }
        };

        // A ready client reports 0 synchronously, so the owned-items query runs before initBilling
        // returns.
        if (client.a()) {
            e.a.a.b.a.b("BillingClient", "Service connection is valid. No need to re-initialize.");
            stateListener.a(0);
        } else {
            // Per the messages below, state 1 is a connection already in progress and state 3 a
            // closed client; both report code 5. Any other state starts a fresh connection.
            int clientState = client.a_4;
            String message;
            if (clientState == 1) {
                message = "Client is already in the process of connecting to billing service.";
            } else {
                if (clientState != 3) {
                    // Marked as 1 before the receivers are registered; every failure to bind
                    // resets it to 0 further down.
                    client.a_4 = 1;
                    e.a.a.a.a broadcastManager = client.b;
                    e.a.a.a.a.b receiver = broadcastManager.b;
                    Context context = broadcastManager.a_4;
                    IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    // The purchases-updated receiver is registered only while receiver.b is false,
                    // and b is set true afterwards, so repeated setups register it only once.
                    if (!receiver.b) {
                        context.registerReceiver(receiver.this$0.b, filter);
                        receiver.b = true;
                    }
                    IntentFilter proxyFilter = new IntentFilter("proxy_activity_response_intent_action");
                    e.a.a.a.f_2.a(client.c).a(client.i, proxyFilter);
                    e.a.a.b.a.b("BillingClient", "Starting in-app billing setup.");
                    // The setup callback is wrapped in the object passed to bindService, so a
                    // successful bind never calls stateListener from this method.
                    client.e_4 = client.new b(stateListener, null);
                    // Bind to the billing service of the Play Store
                    Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    serviceIntent.setPackage("com.android.vending");
                    // Only the first matching service is considered. It must belong to
                    // com.android.vending and have a class name; anything else logs a warning and
                    // falls through to the unavailable path.
                    List<ResolveInfo> services = client.c.getPackageManager().queryIntentServices(serviceIntent, 0);
                    if (services != null && !services.isEmpty()) {
                        ServiceInfo serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String className = serviceInfo.name;
                            String warning;
                            if ("com.android.vending".equals(packageName) && className != null) {
                                ComponentName component = new ComponentName(packageName, className);
                                // A copy of the implicit intent is made explicit with the resolved
                                // component and given a libraryVersion extra of "1.1".
                                Intent explicitIntent = new Intent(serviceIntent);
                                explicitIntent.setComponent(component);
                                explicitIntent.putExtra("libraryVersion", "1.1");
                                // A successful bind returns at once and leaves the state at 1.
                                if (client.c.bindService(explicitIntent, client.e_4, Context.BIND_AUTO_CREATE)) {
                                    e.a.a.b.a.b("BillingClient", "Service was bonded successfully.");
                                    return;
                                }
                                warning = "Connection to Billing service is blocked.";
                            } else {
                                warning = "The device doesn't have valid Play Store.";
                            }
                            e.a.a.b.a.c("BillingClient", warning);
                        }
                    }
                    // Reached when no service resolves, when the package or class checks fail, or
                    // when bindService returns false. The state goes back to 0 and the listener
                    // gets 3, which shows the toast.
                    client.a_4 = 0;
                    e.a.a.b.a.b("BillingClient", "Billing service unavailable on device.");
                    stateListener.a(3);
                    return;
                }
                // A closed client (state 3) lands here. Both this message and the state-1 message
                // report code 5 to the listener.
                message = "Client was already closed and can't be reused. Please create another instance.";
            }
            e.a.a.b.a.c("BillingClient", message);
            stateListener.a(5);
        }
    }

    /**
     * With no client yet, this call only starts billing and shows nothing; the dialog appears on a
     * later call, once billingClient is set.
     */
    public final void showDonationDialog() {
        if (billingClient == null) {
            initBilling();
        } else {
            i.a builder = new i.a(this);
            builder.a.f = "Support Developer";
            DonationAdapter donationAdapter = new DonationAdapter(this, R.layout.layout_donation_row);
            DialogInterface.OnClickListener donationListener = new DialogInterface.OnClickListener() {
                /**
                 * Starts the purchase of the donation picked in the dialog.
                 */
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    String textId;

                    // The clicked row index picks the SKU: 1 is smaller, 2 small, 3 medium, 4
                    // large, and 0 or any other index is mini. For example, tapping the fourth row
                    // (index 3) buys "snackbar_donation_medium".
                    switch (which) {
                        case 1: {
                            textId = "snackbar_donation_smaller";
                            break;
                        }
                        case 2: {
                            textId = "snackbar_donation_small";
                            break;
                        }
                        case 3: {
                            textId = "snackbar_donation_medium";
                            break;
                        }
                        case 4: {
                            textId = "snackbar_donation_large";
                            break;
                        }
                        default: {
                            textId = "snackbar_donation_mini";
                        }
                    }

                    BillingActivity activity = BillingActivity.this;
                    e.a.a.a.b billingClient = activity.billingClient;

                    if (billingClient == null) {
                        f.o.c.g.a();
                        throw null;
                    }

                    // These parameters describe a plain in-app purchase with no previous SKU and
                    // no extra fields. Of the checks below, only client readiness, a remote
                    // failure or a non-zero buy code can stop the flow.
                    e.a.a.a.e_2 flowParams = new e.a.a.a.e_2();
                    flowParams.a = textId;
                    flowParams.b = "inapp";
                    flowParams.c = null;
                    flowParams.d = null;
                    flowParams.e = false;
                    flowParams.f = 0;

                    e.a.a.a.c_2 baseBillingClient = (e.a.a.a.c_2) billingClient;
                    // When the client is not ready, no buy intent is requested and only
                    // baseBillingClient.a(-1) at the end runs.
                    if (baseBillingClient.a()) {
                        String str_skuType = flowParams.b;
                        String str_sku = flowParams.a;
                        if (str_sku == null) {
                            e.a.a.b.a.c("BillingClient", "Please fix the input params. SKU can't be null.");
                            baseBillingClient.a(5);
                            return;
                        }
                        if (str_skuType == null) {
                            e.a.a.b.a.c("BillingClient", "Please fix the input params. SkuType can't be null.");
                            baseBillingClient.a(5);
                            return;
                        }
                        if (str_skuType.equals("subs") && !baseBillingClient.f) {
                            e.a.a.b.a.c("BillingClient", "Current client doesn't support subscriptions.");
                            baseBillingClient.a(-2);
                            return;
                        }
                        boolean isSubscriptionUpdate = flowParams.c != null;
                        if (isSubscriptionUpdate && !baseBillingClient.g) {
                            e.a.a.b.a.c("BillingClient", "Current client doesn't support subscriptions update.");
                            baseBillingClient.a(-2);
                            return;
                        }
                        if ((flowParams.e || flowParams.d != null || flowParams.f != 0) && !baseBillingClient.h) {
                            e.a.a.b.a.c("BillingClient", "Current client doesn't support extra params for buy intent.");
                            baseBillingClient.a(-2);
                            return;
                        }
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            e.a.a.b.a.b("BillingClient", "Constructing buy intent for " + str_sku + ", item type: " + str_skuType);
                            Bundle buyIntentBundle;
                            // There are three request shapes. With h set, the extra-params bundle
                            // is sent with 6 as the first argument; 7 is used only if flowParams.e
                            // is true, and it is false here. Without h, a subscription update
                            // would use 5, and otherwise the plain request uses 3, as this flow
                            // does.
                            if (baseBillingClient.h) {
                                Bundle buyIntentExtraParams = baseBillingClient.a(flowParams);
                                buyIntentExtraParams.putString("libraryVersion", "1.1");
                                int i3 = flowParams.e ? 7 : 6;
                                buyIntentBundle = baseBillingClient.d.a(i3, baseBillingClient.c.getPackageName(), str_sku, str_skuType, null, buyIntentExtraParams);
                            } else if (isSubscriptionUpdate) {
                                buyIntentBundle = baseBillingClient.d.a(5, baseBillingClient.c.getPackageName(), Arrays.asList(new String[]{flowParams.c}), str_sku, "subs", null);
                            } else {
                                buyIntentBundle = baseBillingClient.d.a(3, baseBillingClient.c.getPackageName(), str_sku, str_skuType, null);
                            }
                            // A non-zero code from the buy bundle is passed to
                            // baseBillingClient.a, and no activity is started.
                            int responseCode = e.a.a.b.a.a(buyIntentBundle, "BillingClient");
                            if (responseCode != 0) {
                                e.a.a.b.a.c("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                baseBillingClient.a(responseCode);
                                return;
                            }
                            // The PendingIntent stored under "BUY_INTENT" is forwarded to
                            // ProxyBillingActivity, which this activity then starts.
                            Intent intent = new Intent(activity, ProxyBillingActivity.class);
                            intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                            activity.startActivity(intent);
                            return;
                        } catch (RemoteException exception) {
                            e.a.a.b.a.c("BillingClient", "RemoteException while launching launching replace subscriptions flow: ; for sku: " + str_sku + "; try to reconnect");
                        }
                    }
                    baseBillingClient.a(-1);
                }
            };
            // The donation adapter and the click listener go into the builder's params before the
            // dialog is built and shown.
            AlertController.b alertParams = builder.a;
            alertParams.r = donationAdapter;
            alertParams.s = donationListener;
            builder.a().show();
        }
    }

    /**
     * Applies the saved theme before the activity is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The "theme" string defaults to "System Default", which matches no case. That default, a
        // null value and any unknown name all follow the system setting below.
        String themeName = d.p.j.a(this).getString("theme", "System Default");
        boolean followSystem = true;
        boolean useDayTheme = false;
        if (themeName != null) {
            switch (themeName) {
                // Day Mode is the only explicit choice that sets useDayTheme, and it also paints
                // the window white.
                case "Day Mode": {
                    l.d(1);
                    getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                    followSystem = false;
                    useDayTheme = true;
                    break;
                }
                // The four night variants all pass 2 to l.d and differ only in the window
                // background: Night Mode keeps the default, and the others use #303030, #252d31 or
                // black.
                case "Night Mode": {
                    l.d(2);
                    followSystem = false;
                    break;
                }
                case "Legacy Night Mode": {
                    l.d(2);
                    getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#303030")));
                    followSystem = false;
                    break;
                }
                case "Alternative Dark Mode": {
                    l.d(2);
                    getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#252d31")));
                    followSystem = false;
                    break;
                }
                case "True Dark Mode": {
                    l.d(2);
                    getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
                    followSystem = false;
                    break;
                }
            }
        }

        if (followSystem) {
            l.d(-1);
            // Only an explicit "night no" configuration counts as day
            int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            // The mask keeps only the night bits of uiMode. UI_MODE_NIGHT_NO gives true, while YES
            // or UNDEFINED gives false, so an unknown configuration takes the non-day path.
            useDayTheme = nightMode != Configuration.UI_MODE_NIGHT_UNDEFINED && nightMode != Configuration.UI_MODE_NIGHT_YES;
        }
        // t.c runs only for a day theme, and, like every theme step here, before super.onCreate.
        if (useDayTheme) {
            t.c(this);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Marks the user as premium when a purchase update succeeds.
     */
    @Override
    public void a(int responseCode, List<e.a.a.a.g> list) {
        // Only a successful update that carries a list raises the flag. Failures or a null list
        // leave it as it was, and nothing here ever resets it to false.
        if (responseCode == 0 && list != null) {
            isPremium = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Replaces whatever isPremium held with the stored value, which is false if nothing has
        // been saved yet.
        isPremium = d.p.j.a(this).getBoolean("premium", false);
    }

    @Override
    public void onStop() {
        // Saved before super.onStop. apply() updates the in-memory preferences at once and writes
        // to disk in the background.
        d.p.j.a(this).edit().putBoolean("premium", isPremium).apply();
        super.onStop();
    }
}
