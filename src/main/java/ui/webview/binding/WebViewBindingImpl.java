/*
 * Connects five view models to one WebView by turning LiveData changes into JavaScript calls and a
 * page bind. The long mask mDirtyFlags records what changed: bits 0x1 to 0x400 stand for the
 * eleven LiveData sources at registration indexes 0 to 10, bits 0x800 to 0x8000 for the view model
 * setters, and 0x10000 for the first bind. The setters and onFieldChange set bits under the object
 * lock and request a rebind. executeBindings then takes and clears the mask, rereads only the
 * sources whose bits are set, refreshes their registrations and runs the matching listener in the
 * page. WebPage.bind comes last.
 */
package ui.webview.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.LiveData;

import com.android.br.tconnect.R;

import app.config.NamedValue;
import app.config.ValueStore;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.AppTextViewModel;
import app.viewmodel.ConfigViewModel;
import app.viewmodel.ConnectionViewModel;
import app.viewmodel.Notice;
import app.viewmodel.UserViewModel;

import app.ui.Event;

import com.google.gson.Gson;

import user.UserLimits;

import java.util.HashMap;
import java.util.Locale;

// Rendered HTML screen container binding.
public final class WebViewBindingImpl extends WebViewBinding {
    /**
     * Starts with every bit set, and the constructor then narrows it to the single first-bind bit
     * 0x10000. Each bit is written only inside synchronized (this), so bits set from another
     * thread are not lost between a read and a clear.
     */
    public long mDirtyFlags = -1L;

    public WebViewBindingImpl(View view) {
        // mapBindings is asked for one bound view, and element 0 of the result is cast to WebView.
        // The layout must therefore have a WebView as its only bound view, or the cast fails.
        super(view, (WebView) mapBindings(view, 1, null)[0]);
        this.webView.setTag(null);
        (view).setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the first-bind bit is set here, and every mask tested in executeBindings
            // includes 0x10000. The first pass therefore reads every source and delivers any Event
            // value still unhandled at that moment.
            this.mDirtyFlags = 65536L;
        }
        // Schedules executeBindings rather than running it here. The view model setters may still
        // be called before the pass runs.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, so work stays pending from the constructor or a
        // setter until executeBindings clears the mask.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private static String escapeJs(String value) {
        // A null input returns null. The string concatenation at each call site then writes the
        // four letters null between the quotes, so the page receives the text null, not a
        // JavaScript null.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first, so the backslashes added for quotes and line breaks are
        // not doubled again. For example, it's\n becomes it\'s\\n, and the JavaScript literal then
        // yields the exact original text.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            // The mask is copied and cleared in one locked step. A change that arrives while the
            // rest of this method runs sets a new bit and causes another pass instead of being
            // wiped.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AppConfigViewModel appConfigViewModel = this.mAppConfigViewModel;
        ConfigViewModel configViewModel = this.mConfigViewModel;
        AppTextViewModel appTextViewModel = this.mAppTextViewModel;
        UserViewModel userViewModel = this.mUserViewModel;
        ConnectionViewModel connectionViewModel = this.mConnectionViewModel;

        String page = null;
        // 0x1f880 is the config list bit 0x80 plus all five setter bits and the first-bind bit.
        // The page name is reread after any view model is replaced, and the same mask later
        // decides whether WebPage.bind runs.
        boolean hasConfigModel = (0x1f880L & flags) != 0L;
        if (hasConfigModel) {
            LiveData<ValueStore> configList = null;
            if (appConfigViewModel != null) {
                configList = appConfigViewModel.getConfigListLiveData();
            }
            // Ties registration index 7 to the current config list. A later change to that
            // LiveData reaches onFieldChange with localFieldId 7 and sets bit 0x80. When the view
            // model is null, null is passed.
            this.updateRegistration(7, configList);
            if (null != configList) {
                ValueStore valueStore = configList.getValue();
                if (null != valueStore) {
                    // page stays null when the view model, its LiveData, the store or the
                    // APP_LAYOUT_WEBVIEW entry is missing. The entry's value must be a String, or
                    // the cast throws.
                    NamedValue namedValue = valueStore.findOrNull("APP_LAYOUT_WEBVIEW");
                    if (null != namedValue) {
                        page = (String) namedValue.value;
                    }
                }
            }
        }

        // The registration for index 8 is refreshed only when bit 0x100, the configViewModel bit or
        // the first-bind bit is set.
        Event reloadClicked = null;
        if ((0x1f980L & flags) != 0L && (0x11100L & flags) != 0L) {
            LiveData<Event> liveData = null;
            if (configViewModel != null) {
                liveData = configViewModel.configClicked;
            }
            // Index 8 maps back to bit 0x100 through markDirtyBit8, so a new click value reruns
            // only this block and the script call below it.
            this.updateRegistration(8, liveData);
            if (liveData != null) {
                reloadClicked = liveData.getValue();
            }
        }

        String connectionStatus;
        Event checkUserResult;
        Event vpnStoppedEvent;
        Event errorText;
        Event data;
        Event newLogLine;
        Event vpnStartedEvent;
        Event webCheckUserStartEvent;
        Event successText;

        // 0x1feff is every bit except 0x100, which the configClicked block handles. When
        // none of these bits is set, all values stay null and no registration is touched.
        if ((0x1feffL & flags) == 0L) {
            connectionStatus = null;
            checkUserResult = null;
            vpnStoppedEvent = null;
            errorText = null;
            data = null;
            newLogLine = null;
            vpnStartedEvent = null;
            webCheckUserStartEvent = null;
            successText = null;

        } else {

            // Each source below follows the same pattern. Its bit (1 << index) is combined with
            // 0x8000 for the connection view model setter and 0x10000 for the first bind. The
            // source is reread when its own value changed, when the connection view model was
            // replaced, or on the first bind.
            if ((0x18001L & flags) == 0L) {
                connectionStatus = null;
            } else {
                LiveData<String> liveData = null;
                if (connectionViewModel != null) {
                    liveData = connectionViewModel.connectionStatus;
                }
                // Registration indexes 0 to 6, 9 and 10 are used below, and each index matches the
                // bit tested just above it. Changing an index without changing its bit would route
                // changes to the wrong block.
                this.updateRegistration(0, liveData);
                if (liveData != null) {
                    connectionStatus = liveData.getValue();
                } else {
                    connectionStatus = null;
                }
            }

            if ((0x18002L & flags) == 0L) {
                checkUserResult = null;
            } else {
                LiveData<Event> liveData = null;
                if (connectionViewModel != null) {
                    liveData = connectionViewModel.checkUserResult;
                }
                this.updateRegistration(1, liveData);
                if (liveData != null) {
                    checkUserResult = liveData.getValue();
                } else {
                    checkUserResult = null;
                }
            }

            if ((0x18004L & flags) == 0L) {
                vpnStoppedEvent = null;
            } else {
                LiveData<Event> liveData = null;
                if (connectionViewModel != null) {
                    liveData = connectionViewModel.vpnStoppedEvent;
                }
                this.updateRegistration(2, liveData);
                if (liveData != null) {
                    vpnStoppedEvent = liveData.getValue();
                } else {
                    vpnStoppedEvent = null;
                }
            }


            if ((0x18008L & flags) == 0L) {
                errorText = null;
            } else {
                LiveData<Event> liveData = null;
                if (connectionViewModel != null) {
                    liveData = connectionViewModel.errorText;
                }
                this.updateRegistration(3, liveData);
                if (liveData != null) {
                    errorText = liveData.getValue();
                } else {
                    errorText = null;
                }
            }

            if ((0x18010L & flags) == 0L) {
                data = null;
            } else {
                LiveData<Event> liveData = null;
                if (connectionViewModel != null) {
                    // show server response error
                    liveData = connectionViewModel.dialogMessage;
                }
                this.updateRegistration(4, liveData);
                if (liveData != null) {
                    data = liveData.getValue();
                } else {
                    data = null;
                }
            }

            if ((0x18020L & flags) == 0L) {
                newLogLine = null;
            } else {
                LiveData<Event> liveData = null;
                if (connectionViewModel != null) {
                    liveData = connectionViewModel.newLogLine;
                }
                this.updateRegistration(5, liveData);
                if (liveData != null) {
                    // Reads the same way as the other sources; the local state only holds the
                    // value before it is assigned.
                    Event state = liveData.getValue();
                    newLogLine = state;
                } else {
                    newLogLine = null;
                }
            }

            if ((0x18040L & flags) == 0L) {
                vpnStartedEvent = null;
            } else {
                LiveData<Event> liveData = null;
                if (connectionViewModel != null) {
                    // dtVpnStartedSuccessListener()
                    liveData = connectionViewModel.vpnStartedEvent;
                }
                this.updateRegistration(6, liveData);
                if (liveData != null) {
                    vpnStartedEvent = liveData.getValue();
                } else {
                    vpnStartedEvent = null;
                }
            }

            if ((0x18200L & flags) == 0L) {
                webCheckUserStartEvent = null;
            } else {
                LiveData<Event> liveData = null;
                if (connectionViewModel != null) {
                    liveData = connectionViewModel.webCheckUserStartEvent;
                }
                // Index 9 and bit 0x200 are used here because index 7 belongs to the config list
                // and index 8 to configClicked.
                this.updateRegistration(9, liveData);
                if (liveData != null) {
                    webCheckUserStartEvent = liveData.getValue();
                } else {
                    webCheckUserStartEvent = null;
                }
            }

            if ((0x18400L & flags) == 0L) {
                successText = null;
            } else {
                LiveData<Event> liveData = null;
                if (connectionViewModel != null) {
                    liveData = connectionViewModel.successText;
                }
                this.updateRegistration(10, liveData);
                if (liveData != null) {
                    successText = liveData.getValue();
                } else {
                    successText = null;
                }
            }
        }


        if ((flags & 0x18200L) != 0L) {
            WebView webView = this.webView;
            // The value here comes from webCheckUserStartEvent. The event is consumed before the
            // script runs, and an already handled value sends nothing.
            if (webCheckUserStartEvent != null && !webCheckUserStartEvent.handled) {
                webCheckUserStartEvent.consume();
                // callback javascript function
                webView.evaluateJavascript("javascript:try { dtCheckUserStartedListener() } catch(e) { console.log(e) }", null);
            }
        }

        if ((flags & 0x18002L) != 0L) {
            WebView webView = this.webView;
            if (checkUserResult != null && !checkUserResult.handled) {
                // consume marks the event handled and returns its payload, which must be a
                // UserLimits or null. A null payload leaves json null and sends the text null to
                // the page.
                UserLimits userLimit = (UserLimits) checkUserResult.consume();
                String json = null;
                if (userLimit != null) {

                    // The map is a HashMap, so the order of keys in the JSON is not fixed. The
                    // page must look values up by name.
                    HashMap map = new HashMap();
                    map.put("username", userLimit.username);
                    // %02d pads to at least two digits with Locale.ENGLISH, so a count of 3
                    // becomes "03", while 123 stays "123". The field must be an integer type, or
                    // String.format throws.
                    map.put("count_connections", String.format(Locale.ENGLISH, "%02d", new Object[] { userLimit.countConnections }));
                    map.put("limit_connections", String.format(Locale.ENGLISH, "%02d", new Object[] { userLimit.limitConnections }));
                    map.put("expiration_date", userLimit.expirationDate);
                    map.put("expiration_days", String.format(Locale.ENGLISH, "%02d", new Object[] { userLimit.expirationDays }));

                    Gson gson = new Gson();
                    json = gson.toJson(map);
                }

                String script = "javascript:try { ";
                // The JSON's own escapes survive escapeJs because backslashes are doubled. For
                // example, a name a"b is written by Gson as a\"b, escapeJs turns that into a\\\"b,
                // and the page parses it back to a\"b, which is valid JSON again.
                script = script.concat("dtCheckUserModelListener('" + escapeJs(json) + "')");
                script = script.concat(" } catch(e) { console.log(e) }");
                // callback javascript function
                webView.evaluateJavascript(script, null);
            }
        }

        // Bit 0x100, the configViewModel bit 0x1000 or the first-bind bit, once a click was posted. The
        // screen's own observer of the same event consumes it, so handled is not checked here.
        if ((flags & 0x11100L) != 0L && reloadClicked != null) {
            WebView webView = this.webView;
            // callback javascript function
            webView.evaluateJavascript("javascript:try { dtConfigClickListener() } catch(e) { console.log(e) }", null);
        }

        if ((flags & 0x18010L) != 0L) {
            WebView webView = this.webView;

            // A value that is still handled, or a null value, sends nothing, even when a new view
            // model set the bit.
            if (data != null && !data.handled) {
                Notice notice = (Notice) data.consume();
                String json = null;
                if (notice != null) {
                    Gson encoder = new Gson();
                    // Each field goes through Gson on its own, so strings are quoted and escaped,
                    // and a null field becomes null. For example, a title Oops with content Bad
                    // gives {"content": "Bad", "title": "Oops"}.
                    json = "{\"content\": " + encoder.toJson(notice.content) + ", \"title\": " + encoder.toJson(notice.title) + "}";
                }

                String script = "javascript:try { ";
                script = script.concat("dtMessageErrorListener('" + escapeJs(json) + "')");
                script = script.concat(" } catch(e) { console.log(e) }");
                // callback javascript function
                webView.evaluateJavascript(script, null);
            }
        }

        // The log event carries no payload to the page; the listener is only told that a new line
        // exists.
        if ((flags & 0x18020L) != 0L) {
            WebView webView = this.webView;

            // The value here comes from newLogLine. Only an unhandled value triggers
            // dtOnNewLogListener.
            if (newLogLine != null && !newLogLine.handled) {
                newLogLine.consume();
                // callback javascript function
                webView.evaluateJavascript("javascript:try { dtOnNewLogListener() } catch(e) { console.log(e) }", null);
            }
        }


        if ((flags & 0x18008L) != 0L) {
            WebView webView = this.webView;

            if (errorText != null && !errorText.handled) {
                // The payload of errorText must be a String or null. It is escaped
                // before being put between single quotes.
                String message = (String) errorText.consume();
                String script = "javascript:try { ";
                script = script.concat("dtShowErrorToastListener('" + escapeJs(message) + "')");
                script = script.concat(" } catch(e) { console.log(e) }");
                webView.evaluateJavascript(script, null);
            }
        }

        if ((flags & 0x18400L) != 0L) {
            WebView webView = this.webView;

            if (successText != null && !successText.handled) {
                // The payload of successText must be a String or null. It is passed to
                // dtShowSuccessToastListener.
                String message = (String) successText.consume();
                String script = "javascript:try { ";
                script = script.concat("dtShowSuccessToastListener('" + escapeJs(message) + "')");
                script = script.concat(" } catch(e) { console.log(e) }");
                webView.evaluateJavascript(script, null);
            }
        }

        // As with the other one-shot events, bit 0x40, a new connection view model or the first
        // bind reaches this check, but only an unhandled value starts the script.
        if ((flags & 0x18040L) != 0L) {
            WebView webView = this.webView;
            // The value here comes from vpnStartedEvent and is consumed before the script
            // runs.
            if (vpnStartedEvent != null && !vpnStartedEvent.handled) {
                vpnStartedEvent.consume();
                // callback Javascript function dtVpnStartedSuccessListener
                webView.evaluateJavascript("javascript:try { dtVpnStartedSuccessListener() } catch(e) { console.log(e) }", null);
            }
        }

        // The state is a plain String, not a one-shot event, so it is sent on every change.
        // StringBuilder appends a null connectionStatus as the text null, which gives
        // dtVpnStateListener('null').
        if ((flags & 0x18001L) != 0L) {
            WebView webView = this.webView;

            StringBuilder builder = new StringBuilder();
            builder.append("javascript:try { ");
            // The listener gets the text wrapped in single quotes, so the state always arrives as
            // a JavaScript string, even when connectionStatus is null.
            String append = builder.append("dtVpnStateListener('").append(escapeJs(connectionStatus)).append("')").toString();

            builder = new StringBuilder();
            builder.append(append);
            append = builder.append(" } catch(e) { console.log(e) }").toString();

            webView.evaluateJavascript(append, null);
        }

        if ((flags & 0x18004L) != 0L) {
            WebView webView = this.webView;

            // The value here comes from vpnStoppedEvent. Only an unhandled value triggers
            // dtVpnStoppedSuccessListener.
            if (vpnStoppedEvent != null && !vpnStoppedEvent.handled) {
                vpnStoppedEvent.consume();
                webView.evaluateJavascript("javascript:try { dtVpnStoppedSuccessListener() } catch(e) { console.log(e) }", null);
            }
        }

        // Uses the same mask as the page lookup, so page holds the value computed in this pass. It
        // can be null when no layout entry exists. This call runs after all listener scripts of
        // the pass have been issued.
        if ((flags & 0x1f880L) != 0L) {
            // All three view models are passed as they are, and any of them may be null if its
            // setter has not been called.
            WebPage.bind(this.webView, page, connectionViewModel, configViewModel, appConfigViewModel);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // localFieldId is the registration index given to updateRegistration. The cases 0 to 10
        // therefore match the eleven LiveData sources, and any other index returns false.
        switch (localFieldId) {
            case 0: {
                // Only fieldId 0 sets the bit and returns true; any other id leaves the mask
                // unchanged and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                return this.markDirtyBit1(fieldId);
            }
            case 2: {
                return this.markDirtyBit2(fieldId);
            }
            case 3: {
                return this.markDirtyBit3(fieldId);
            }
            case 4: {
                return this.markDirtyBit4(fieldId);
            }

            case 5: {
                return this.markDirtyBit5(fieldId);
            }

            case 6: {
                return this.markDirtyBit6(fieldId);
            }

            case 7: {
                return this.markDirtyBit7(fieldId);
            }

            case 8: {
                return this.markDirtyBit8(fieldId);
            }

            case 9: {
                return this.markDirtyBit9(fieldId);
            }

            case 10: {
                return this.markDirtyBit10(fieldId);
            }

            default:
                return false;
        }
    }

    @Override
    public void setAppConfigViewModel(AppConfigViewModel appConfigViewModel) {
        // The field is stored before the bit is set. The pass scheduled by requestRebind then
        // reads the new view model, not the old one.
        this.mAppConfigViewModel = appConfigViewModel;
        synchronized (this) {
            // 0x800 is part of 0x1f880, so a new app config view model rereads the page name and
            // rebinds the page. It starts none of the connection listeners.
            this.mDirtyFlags |= 0x800L;
        }
        // The numbers given to notifyPropertyChanged differ from the dirty bits. They identify the
        // bound property to outside listeners, not a bit in mDirtyFlags.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public void setAppTextViewModel(AppTextViewModel appTextViewModel) {
        this.mAppTextViewModel = appTextViewModel;
        synchronized (this) {
            // 0x2000 only takes part in the page mask 0x1f880, so replacing this view model reruns
            // the page lookup and WebPage.bind.
            this.mDirtyFlags |= 0x2000L;
        }
        this.notifyPropertyChanged(8);
        this.requestRebind();
    }

    @Override
    public void setUserViewModel(UserViewModel userViewModel) {
        this.mUserViewModel = userViewModel;
        synchronized (this) {
            // Like 0x2000, bit 0x4000 only reaches the page lookup and WebPage.bind through the
            // mask 0x1f880.
            this.mDirtyFlags |= 0x4000L;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public void setConfigViewModel(ConfigViewModel configViewModel) {
        this.mConfigViewModel = configViewModel;
        synchronized (this) {
            // 0x1000 belongs to both 0x1f880 and 0x11100. A new config view model rebinds the
            // page, refreshes the configClicked registration and, if a click value is present,
            // runs dtConfigClickListener.
            this.mDirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public void setConnectionViewModel(ConnectionViewModel connectionViewModel) {
        this.mConnectionViewModel = connectionViewModel;
        synchronized (this) {
            // 0x8000 is in every connection mask. A new connection view model rereads all nine
            // connection sources, resends the VPN state and rebinds the page.
            this.mDirtyFlags |= 0x8000L;
        }
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    /**
     * Each markDirtyBit method sets bit 1 << index for its registration index; here index 9 gives
     * 0x200. It returns true only for fieldId 0, which tells the caller a rebind is needed.
     */
    public final boolean markDirtyBit9(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean markDirtyBit6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 2 gives bit 0x4, which reruns the VPN-stopped block.
     */
    public final boolean markDirtyBit2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean markDirtyBit7(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 10 gives bit 0x400, which reruns the success toast block.
     */
    public final boolean markDirtyBit10(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 8 gives bit 0x100, the only bit left out of 0x1feff, so a click change alone skips all
     * the connection sources.
     */
    public final boolean markDirtyBit8(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean markDirtyBit1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean markDirtyBit4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean markDirtyBit5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean markDirtyBit3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

}
