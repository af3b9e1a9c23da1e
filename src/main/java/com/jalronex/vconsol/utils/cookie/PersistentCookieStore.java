/*
 * Wraps an in-memory java.net CookieStore and mirrors each add and remove into a private
 * preferences file as one JSON entry per cookie. Each entry is keyed by the lower-cased name, the
 * domain and the path. The constructor rebuilds the memory store from that file, turning each
 * stored absolute expiry back into a remaining max-age and dropping entries that are expired or
 * unreadable. Lookups read only the memory store.
 */
package com.jalronex.vconsol.utils.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;
import java.util.Map;

/**
 * A cookie store that outlives the process: cookies are kept in memory for lookups and written to
 * shared preferences, from which the next instance reloads them. A stored session cookie is what
 * marks the user as signed in.
 */
public class PersistentCookieStore implements CookieStore {
    private static final String PREFERENCES = "persistent_cookies";

    /**
     * The default in-memory store matches cookies to URIs; this class adds only the saving and
     * reloading.
     */
    private final CookieStore store = new CookieManager().getCookieStore();
    private final SharedPreferences preferences;

    public PersistentCookieStore(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            try {
                JSONObject json = new JSONObject((String) entry.getValue());
                HttpCookie cookie = new HttpCookie(json.getString("name"), json.getString("value"));
                cookie.setDomain(json.optString("domain", null));
                cookie.setPath(json.optString("path", null));
                cookie.setSecure(json.getBoolean("secure"));
                cookie.setHttpOnly(json.getBoolean("httpOnly"));
                cookie.setVersion(json.getInt("version"));
                // A stored -1 marks a cookie that had no max-age; it is loaded as a session cookie
                // and never expires here.
                long expiresAt = json.getLong("expiresAt");
                if (expiresAt >= 0) {
                    if (expiresAt <= now) {
                        preferences.edit().remove(entry.getKey()).apply();
                        continue;
                    }
                    // Remaining lifetime in whole seconds: an expiry 70,500 ms after now gives a
                    // max-age of 70.
                    cookie.setMaxAge((expiresAt - now) / 1000);
                }
                store.add(json.has("uri") ? URI.create(json.getString("uri")) : null, cookie);
            } catch (JSONException e) {
                // A malformed or incomplete entry is deleted, and loading goes on with the next
                // one.
                preferences.edit().remove(entry.getKey()).apply();
            }
        }
    }

    private static String key(HttpCookie cookie) {
        // Names that differ only in case share a key when domain and path match, so a later add
        // overwrites the earlier entry. A null domain or path appears as the text null in the key.
        return cookie.getName().toLowerCase() + "|" + cookie.getDomain() + "|" + cookie.getPath();
    }

    @Override
    public void add(URI uri, HttpCookie cookie) {
        store.add(uri, cookie);
        try {
            // expiresAt turns the relative max-age into an absolute time, so a reload after a
            // restart can work out what remains. -1 stands for no max-age.
            JSONObject json = new JSONObject()
                    .put("name", cookie.getName())
                    .put("value", cookie.getValue())
                    .put("domain", cookie.getDomain())
                    .put("path", cookie.getPath())
                    .put("secure", cookie.getSecure())
                    .put("httpOnly", cookie.isHttpOnly())
                    .put("version", cookie.getVersion())
                    .put("expiresAt", cookie.getMaxAge() < 0 ? -1 : System.currentTimeMillis() + cookie.getMaxAge() * 1000)
                    .put("uri", uri == null ? null : uri.toString());
            // A max-age of zero is how a server deletes a cookie, so its saved entry is removed
            // instead of written.
            if (cookie.getMaxAge() == 0) {
                preferences.edit().remove(key(cookie)).apply();
            } else {
                preferences.edit().putString(key(cookie), json.toString()).apply();
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        return store.get(uri);
    }

    @Override
    public List<HttpCookie> getCookies() {
        return store.getCookies();
    }

    @Override
    public List<URI> getURIs() {
        return store.getURIs();
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        // The saved entry is removed even when the memory store did not hold the cookie.
        preferences.edit().remove(key(cookie)).apply();
        return store.remove(uri, cookie);
    }

    @Override
    public boolean removeAll() {
        // Clears the whole preferences file, so no cookie is reloaded on the next start.
        preferences.edit().clear().apply();
        return store.removeAll();
    }
}
