/*
 * Static helpers shared across the app: they format ISO-8601 date strings and Date values for
 * display, build the plain-text invitations shared for meetings, webinars and SIP rooms, and check
 * emails, digit strings, phone numbers and file size or type. They also read device email
 * contacts, decode password and pre-auth payloads carried in links, and drive toasts, dialogs, the
 * keyboard, the clipboard, navigation and downloads. Many helpers read the static
 * applicationActivity instead of their Context parameter, so that field must be set before they
 * run; toastBgColor likewise colours meetingToasts. The invitation builders call
 * parseTimeForConferenceDetails and convertToReadableFormatWithDate, and the time helper falls
 * back to convertToReadableFormatWithTime when its first parse fails.
 */
package com.jalronex.vconsol.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.jalronex.vconsol.ApplicationActivity;
import com.jalronex.vconsol.R;
import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.databinding.CustomToastBinding;
import com.jalronex.vconsol.exceptions.BadPhoneNumberException;
import com.jalronex.vconsol.ui.agenda.entity.AgendaFile;
import com.jalronex.vconsol.ui.auth.join.entity.BreakoutConfigurations;
import com.jalronex.vconsol.ui.auth.join.entity.MeetingDataFromServer;
import com.jalronex.vconsol.ui.auth.join.entity.PreAuthResponse;
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams;
import com.jalronex.vconsol.ui.home.conference.entity.Conference;
import com.jalronex.vconsol.ui.home.contact.entity.Contact;
import com.jalronex.vconsol.ui.home.contact.entity.Contacts;
import com.jalronex.vconsol.ui.home.contact.entity.PhoneContacts;
import com.jalronex.vconsol.ui.meetingv2.entity.ConferenceInfo;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Minutes;
import org.joda.time.Seconds;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import vc.lib.entity.Chat;
import vc.v1.core.log.VConsolLogger;

/**
 * Every member is static and the class keeps no per-instance state, so its only shared state is
 * the three static fields below.
 */
public class Utilities {

    /**
     * One shared libphonenumber instance backs validatePhoneNumber and so checkPhoneNumberIsValid;
     * getCountryCodeFromPhoneNumber fetches its own instance instead.
     */
    static final PhoneNumberUtil PHONE_NUMBER_UTIL = PhoneNumberUtil.getInstance();
    /**
     * Many helpers read this field directly in place of their Context argument, and
     * getCurrentVisibleFragment is the only method here that checks it for null, so it must be
     * assigned before the other readers run.
     */
    public static ApplicationActivity applicationActivity;
    /**
     * Background colour set on the custom toast in meetingToasts; until something assigns it, it
     * holds 0, which as an ARGB colour int is fully transparent.
     */
    public static int toastBgColor;

    /**
     * Streams the URL's content into an app-private file and returns that file's absolute path. A
     * null URL gives "" without any I/O, and any exception during the copy also yields "". A
     * malformed URL throws from new URL before the try, and an IOException from close escapes the
     * finally. MODE_PRIVATE replaces an existing file of the same name.
     */
    public static String storeImageLocally(Context context, String imageUrl, String filename) throws IOException {
        if (imageUrl == null) {
            return "";
        }
        URL url = new URL(imageUrl);
        InputStream input = null;
        FileOutputStream output = null;
        try {
            URLConnection connection = url.openConnection();
            input = connection.getInputStream();
            output = context.openFileOutput(filename, Context.MODE_PRIVATE);
            // Copies in 1 KB chunks; read returns the count actually filled, or -1 at end of
            // stream, so only the first read bytes of each chunk are written and a short last
            // chunk is handled.
            byte[] buffer = new byte[1024];
            int read;

            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            // Built from getFilesDir because openFileOutput creates the file in that directory;
            // the finally block still closes both streams after this return.
            return context.getFilesDir().getAbsolutePath() + "/" + filename;
        } catch (Exception e) {
        } finally {
            // Both closes run on success and on failure, and each is guarded because either stream
            // may never have been opened if openConnection or openFileOutput threw.
            if (output != null) {
                output.close();
            }
            if (input != null) {
                input.close();
            }
        }
        // Reached only when the copy threw; the partly written file, if any, is left in place.
        return "";
    }

    public static boolean isValidEmailId(String email) {

        String regex = "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9-]+(?:\\."
                + "[a-zA-Z0-9-]+)*$";
        Pattern pat = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        return pat.matcher(email).matches();

    }


    /**
     * Finds the first run of digits and accepts only when that run is the whole string. "123"
     * gives true; "12a3" finds "12", which differs from the input, so false; "" finds nothing and
     * stays false. A null number throws from matcher.
     */
    public static boolean isValidNumber(final String number) {
        boolean isValid = false;
        Pattern p;
        Matcher m;
        String regex = "[0-9]+";
        p = Pattern.compile(regex);
        m = p.matcher(number);
        if (m.find()) {
            if (m.group().equals(number))
                isValid = true;
        }
        return isValid;
    }

    /**
     * Uses the view's window token to pick the window whose soft keyboard is hidden, so the view
     * should be attached to that window.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static RoomParams createRoomParamsForMeeting(MeetingDataFromServer meetingData) {
        BreakoutConfigurations breakoutConfigurations = null;
        if (meetingData.getConfig() != null) {
            breakoutConfigurations = new BreakoutConfigurations(meetingData.getConfig().getMaxConferenceTimeoutMinutes(), meetingData.getConfig().getDisableNameTag(), meetingData.getConfig().getWatermark());
        }
        // Arguments are positional and several share the same type, so their order must match the
        // RoomParams constructor exactly; swapping two of them compiles but moves data into the
        // wrong fields.
        return new RoomParams(meetingData.getToken(), meetingData.getTitle(), "02 April 2020, 12:12:30 PM", meetingData.getServer(),
                meetingData.getIceServers(), meetingData.getRole(), meetingData.getType(), meetingData.getAudioMuted(), meetingData.getAudioOnlyCall(),
                meetingData.getMeetingID(), meetingData.getBreakout(), meetingData.getBreakoutParentMeetingID(), meetingData.getConfig(),meetingData.getParticipantCount(),
                meetingData.getDescription(),meetingData.getAuthenticated(),meetingData.getSecure(),meetingData.getMediaServer());
    }

    /**
     * Formats only the clock time of an ISO string, in 24-hour or 12-hour form by the device
     * setting read through applicationActivity. getDateObjectFromDateString returns null below API
     * 24 or on a parse failure; formatting null then throws, as does a null applicationActivity,
     * and the catch falls back to the Joda-based convertToReadableFormatWithTime. The time 14:05
     * comes out as "14:05" or "02:05 PM".
     */
    public static String parseTimeForConferenceDetails(String time, Context context) {
        Date tempDate = getDateObjectFromDateString(time);
        String temp ;

        try {
            if (DateFormat.is24HourFormat(applicationActivity)) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                temp = dateFormat.format(tempDate);
            } else {
                SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                temp = dateFormat.format(tempDate);
            }
        } catch (Exception e) {
            temp =convertToReadableFormatWithTime(time,null) ;
        }
        // Upper-cases lower-case day-half markers from locales that print them, so both the
        // primary path and the fallback end up with "AM" or "PM".
        return temp.replace("am", "AM").replace("pm", "PM");

    }

    /**
     * Joda parses the ISO string and converts it to the device's default zone before formatting,
     * so the shown day can differ from the day written in the string when the offsets differ; the
     * month is abbreviated and the day has no leading zero.
     */
    public static String parseDateForConferenceDetails(String date, Context context) {
        DateTimeZone timezone = DateTimeZone.getDefault();
        DateTime dateTime = new DateTime(date, timezone);
        return dateTime.toString(DateTimeFormat.forPattern("d MMM yyyy"));
    }

    private static String convertToReadableFormatWithDateAndTime(String date, Context context) {
        DateTime dateTime = new DateTime(date);
        return dateTime.toString(DateFormat.is24HourFormat(applicationActivity)?DateTimeFormat.forPattern("d MMMM yyyy HH:mm"):DateTimeFormat.forPattern("d MMMM yyyy hh:mm a")).replace("am", "AM").replace("pm", "PM");
    }



    private static String convertToReadableFormatTime(String date, Context context) {
        DateTime dateTime = new DateTime(date);
        String temp ;
        if (DateFormat.is24HourFormat(applicationActivity)) {
            temp = dateTime.toString(DateTimeFormat.forPattern("HH:mm"));
        } else {
            temp = dateTime.toString(DateTimeFormat.forPattern("hh:mm a"));
        }
        return temp.replace("am", "AM").replace("pm", "PM");
    }

    private static String getNameOfdayWithTime(String temp, Context context) {
        DateTimeZone timezone = DateTimeZone.getDefault();
        DateTime dateTime = new DateTime(temp, timezone);
        DateTimeFormatter timeFormatter;
        if (DateFormat.is24HourFormat(context)) {
            timeFormatter = DateTimeFormat.forPattern("HH:mm");
        } else {
            timeFormatter = DateTimeFormat.forPattern("hh:mm a");
        }
        return dateTime.dayOfWeek().getAsText() + " at " + dateTime.toString(timeFormatter).toUpperCase();
    }

    /**
     * Returns "" when either the configuration or its profile is null; otherwise joins first and
     * last name with one space and no trimming, so an empty last name leaves a trailing space.
     */
    public static String getProperUserName(ProfileConfiguration profileConfiguration) {
        if (profileConfiguration == null) return "";
        if (profileConfiguration.getProfile() == null) return "";
        return profileConfiguration.getProfile().getFirstName() + " " + profileConfiguration.getProfile().getLastName();
    }

    /**
     * Short toast shown on the given context; like any Toast.makeText call it must run on a thread
     * with a Looper, such as the main thread.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Dialog has an empty title, can be cancelled by back or an outside tap, and offers a single
     * OK button whose only action is to dismiss it.
     */
    public static void showSimpleAlertDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setTitle("")
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Lists device contacts that have email addresses, one entry per unique address. Each row's
     * name gets its email type label appended, and the row is kept only if the address passes
     * isValidEmailId and its lower-cased form is new, so the first row in sort order wins among
     * duplicates. Needs contacts read permission; the cursor is closed after the loop.
     */
    public static ArrayList<PhoneContacts> getPhoneContacts(Context context) {
        ArrayList<PhoneContacts> phoneContactsArrayList = new ArrayList<PhoneContacts>();
        final Set<String> emailAddresses = new HashSet<String>();
        ContentResolver cr = context.getContentResolver();
        String[] PROJECTION = new String[]{
                ContactsContract.CommonDataKinds.Email._ID,
                ContactsContract.CommonDataKinds.Email.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Email.PHOTO_ID,
                ContactsContract.CommonDataKinds.Email.DATA,
                ContactsContract.CommonDataKinds.Email.TYPE,
                ContactsContract.CommonDataKinds.Email.CONTACT_ID
        };
        // The CASE expression ranks rows whose display name has no '@' as 1 and the rest as 2, so
        // real names such as "Ann" sort ahead of entries whose name is just an address, then by
        // name, then by address ignoring case.
        String order = "CASE WHEN " + ContactsContract.CommonDataKinds.Email.DISPLAY_NAME
                + " NOT LIKE '%@%' THEN 1 ELSE 2 END, " + ContactsContract.CommonDataKinds.Email.DISPLAY_NAME + ", " + ContactsContract.CommonDataKinds.Email.DATA + " COLLATE NOCASE";
        // NOT LIKE '' drops empty addresses; rows whose address is NULL are dropped too, because a
        // SQL comparison with NULL is never true.
        String filter = ContactsContract.CommonDataKinds.Email.DATA + " NOT LIKE ''";
        Cursor cur = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, PROJECTION, filter, null, order);

        if (cur.moveToFirst()) {
            do {
                // Column indices follow PROJECTION: 1 is the display name, 3 the address and 4 the
                // email type.
                String name = cur.getString(1);
                String emlAddr = cur.getString(3);
                int type = cur.getInt(4);
                // append the email type label to the name when known
                if (!getEmailType(type).isEmpty()) {
                    // A work address of a contact named "Ann" becomes "Ann (Work)"; an unknown
                    // type maps to "" and leaves the name unchanged.
                    name += " (" + getEmailType(type) + ")";
                }
                // keep unique only
                if (isValidEmailId(emlAddr) && emailAddresses.add(emlAddr.toLowerCase())) {
                    PhoneContacts phoneContacts = new PhoneContacts(name, emlAddr, "");
                    phoneContactsArrayList.add(phoneContacts);
                }
            } while (cur.moveToNext());
        }

        cur.close();
        return phoneContactsArrayList;
    }

    /**
     * Builds the relative path company/role/meeting, with "join" for moderators and "viewer"
     * otherwise; for example ("c1", "42", false) gives "c1/viewer/42".
     */
    public static String prepareMeetingUrl(String companyId, String meetingID, boolean isModerator) {
        StringBuilder sb = new StringBuilder();
        String role;
        if (isModerator){
            role = "join";
        }else {
            role = "viewer";
        }

        sb.append(companyId)
                .append("/")
                .append(role)
                .append("/")
                .append(meetingID);
        return sb.toString();
    }

    /**
     * Two lines of text, the second starting with a space before the "Password :" label.
     */
    public static String prepareMeetingInfo(String url, String password) {
        StringBuilder sb = new StringBuilder();
        sb.append("URL : ").append(url)
                .append("\n")
                .append(" Password : ")
                .append(password);
        return sb.toString();
    }

    /**
     * Unlike prepareMeetingUrl, the result starts with a "URL : " label and uses the fixed segment
     * "webinar", so ("c1", "7") gives "URL : c1/webinar/7".
     */
    public static String prepareWebinarUrl(String companyId, String webinarID) {
        StringBuilder sb = new StringBuilder();
        sb.append("URL : ").append(companyId)
                .append("/")
                .append("webinar")
                .append("/")
                .append(webinarID);
        return sb.toString();
    }


    /**
     * Produces "url@domain" on the first line and the password on a second line that starts with a
     * space.
     */
    public static String prepareSipUrl(String url, String domain, String password) {
        StringBuilder sb = new StringBuilder();
        sb.append(url)
                .append("@")
                .append(domain)
                .append("\n")
                .append(" Password : ")
                .append(password);
        return sb.toString();
    }


    /**
     * Lines are: link plus invite text, title, meetingID@publicIP, PIN, then a blank line and the
     * description. The description part is dropped only when it is null; an empty description
     * still prints its label.
     */
    public static String prepareSipShareUrl(Context context, String url, ConferenceInfo conferenceInfo) {
        String sb = url + " " + context.getString(R.string.conference_inivite_txt_meeting_page) +
                "\n" + context.getString(R.string.txt_title) + " " + conferenceInfo.getTitle() +
                "\n" + conferenceInfo.getMeetingID() + "@" + conferenceInfo.getPublicIP() +
                "\n" + "PIN: " + conferenceInfo.getHardwarePIN()+"\n\n"+
                ((conferenceInfo.getDescription() == null ? "" : context.getString(R.string.txt_description) + " " + conferenceInfo.getDescription()));
        return sb;
    }

    /**
     * Same address as prepareSipUrl, without the password line.
     */
    public static String prepareSipUrlWithoutPassword(String url, String domain) {
        StringBuilder sb = new StringBuilder();
        sb.append(url)
                .append("@")
                .append(domain);
        return sb.toString();
    }

    /**
     * Like prepareShareMeetingUrl for a Conference, but the link also carries the role's password
     * as Base64 in be_auth, which getPassword decodes when the link is opened. The password getter
     * for the chosen role must be non-null, since only UnsupportedEncodingException is caught. The
     * plain password still appears on its own line.
     */
    public static String preparePasswordEmbeddedShareMeetingUrl(Context context, String companyId, String url, Conference conference, boolean isModerator) {
        String role;
        if (isModerator) role = "join"; else role = "viewer";
        String encodedPassword = "";
        // Moderators embed the meeting password and viewers the passive password; UTF-8 is a
        // charset every Java platform must support, so the catch branch leaves encodedPassword as
        // "" only in theory.
        try {
            if (isModerator) {
                encodedPassword = Base64.encodeToString(conference.getMeetingPassword().getBytes("UTF-8"), Base64.DEFAULT);
            } else {
                encodedPassword = Base64.encodeToString(conference.getPassivePassword().getBytes("UTF-8"), Base64.DEFAULT);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Weekly is tested before daily, so a conference marked both gets the weekly text. Both
        // recurring forms show only the time and zone; a one-off conference shows a full date from
        // convertToReadableFormatWithDate before the time, such as "<start label> 3 March 2025
        // 10:00 AM <zone>".
        String time = conference.getRecurringWeekly() ?
                context.getString (R.string.conference_weekly_recurring_start_time_txt) + " "
                        + parseTimeForConferenceDetails(conference.getStartAt(), context) + " " + conference.getTimeZone() :
                conference.getRecurringDaily() ? context.getString(R.string.conference_start_time_txt) + " "
                        + parseTimeForConferenceDetails(conference.getStartAt(), context) + " " + conference.getTimeZone() :context.getString(R.string.txt_start_time) + " "
                        + convertToReadableFormatWithDate(conference.getStartAt(), context)+ " "
                        + parseTimeForConferenceDetails(conference.getStartAt(), context) + " " + conference.getTimeZone();
        // Base64.DEFAULT ends the encoded password with a line break
        String sb = url + " " + context.getString(R.string.conference_inivite_txt_conf_details_page) +
                "\n" + context.getString(R.string.txt_title) + " " + conference.getTitle() +
                "\n" + time +
                "\n" + context.getString(R.string.txt_url) + " " + companyId + "/" + role + "/" + conference.getMeetingID() + "?be_auth=" + encodedPassword +
                context.getString(R.string.txt_confernce_id) + " " + conference.getMeetingID()+
                ((isModerator) ? "\n" + context.getString(R.string.txt_password) + " " + conference.getMeetingPassword() : "\n" + context.getString(R.string.txt_password) + " " + conference.getPassivePassword())+"\n\n"+
                ((conference.getDescription() == null ? "" : context.getString(R.string.txt_description) + " " + conference.getDescription()));
        return sb;
    }

    /**
     * Formats the day without a leading zero and the month name in full, in the default locale.
     */
    private static String convertToReadableFormatWithDate(String date, Context context) {
        DateTime dateTime = new DateTime(date);
        return dateTime.toString(DateTimeFormat.forPattern("d MMMM yyyy")).replace("am", "AM").replace("pm", "PM");
    }


    /**
     * Same invitation text as the password-embedded overload but without be_auth: the link is
     * company/role/meeting, and each field, including the conference id and the role's plain
     * password, sits on its own line.
     */
    public static String prepareShareMeetingUrl(Context context, String companyId, String url, Conference conference, boolean isModerator) {
        String role;
        if (isModerator) role = "join"; else role = "viewer";
        String sb = url + " " + context.getString(R.string.conference_inivite_txt_conf_details_page) +
                "\n" + context.getString(R.string.txt_title) + " " + conference.getTitle() +
                "\n" + (conference.getRecurringWeekly() ?
                context.getString (R.string.conference_weekly_recurring_start_time_txt) + " "
                        + parseTimeForConferenceDetails(conference.getStartAt(), context) + " " + conference.getTimeZone() :
                conference.getRecurringDaily() ? context.getString(R.string.conference_start_time_txt) + " "
                        + parseTimeForConferenceDetails(conference.getStartAt(), context) + " " + conference.getTimeZone() :context.getString(R.string.txt_start_time) + " "
                        + convertToReadableFormatWithDate(conference.getStartAt(), context)+ " "
                        + parseTimeForConferenceDetails(conference.getStartAt(), context) + " " + conference.getTimeZone()) +
                "\n" + context.getString(R.string.txt_url) + " " + companyId + "/" + role + "/" + conference.getMeetingID() +
                "\n" + context.getString(R.string.txt_confernce_id) + " " + conference.getMeetingID() +
                ((isModerator) ? "\n" + context.getString(R.string.txt_password) + " " + conference.getMeetingPassword() : "\n" + context.getString(R.string.txt_password) + " " + conference.getPassivePassword())+"\n\n"+
                ((conference.getDescription() == null ? "" : context.getString(R.string.txt_description) + " " + conference.getDescription()));
        return sb;
    }

    /**
     * Here companyId heads the text and url is the base of the link path, the reverse of the
     * Conference overload, and there is no start-time line. The role's password is Base64-encoded
     * into be_auth, and as the existing note says its trailing line break puts the conference id
     * on the next line.
     */
    public static String preparePasswordEmbeddedShareMeetingUrl(Context context, String companyId, String url, ConferenceInfo conferenceInfo, boolean isModerator) {
        String role;
        if (isModerator) role = "join"; else role = "viewer";
        String encodedPassword = "";
        try {
            if (isModerator) {
                encodedPassword = Base64.encodeToString(conferenceInfo.getMeetingPassword().getBytes("UTF-8"), Base64.DEFAULT);
            } else {
                encodedPassword = Base64.encodeToString(conferenceInfo.getPassivePassword().getBytes("UTF-8"), Base64.DEFAULT);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Base64.DEFAULT ends the encoded password with a line break
        String sb = companyId + " " + context.getString(R.string.conference_inivite_txt_meeting_page) +
                "\n" + context.getString(R.string.txt_title) + " " + conferenceInfo.getTitle() +
                "\n" + context.getString(R.string.txt_url) + " " + url + "/" + role + "/" + conferenceInfo.getMeetingID() + "?be_auth=" + encodedPassword +
                context.getString(R.string.txt_confernce_id) + " " + conferenceInfo.getMeetingID() + "\n" +
                (isModerator ? context.getString(R.string.txt_password) + " " + conferenceInfo.getMeetingPassword() : context.getString(R.string.txt_password) + " " + conferenceInfo.getPassivePassword())+"\n\n"+
                ((conferenceInfo.getDescription() == null ? "" : context.getString(R.string.txt_description) + " " + conferenceInfo.getDescription()));
        return sb;
    }


    /**
     * Same layout as the password-embedded ConferenceInfo overload minus be_auth, so the
     * conference id line needs its own explicit "\n".
     */
    public static String prepareShareMeetingUrl(Context context, String companyId, String url, ConferenceInfo conferenceInfo, boolean isModerator) {

        String role;
        if (isModerator) role = "join"; else role = "viewer";
        String sb = companyId + " " + context.getString(R.string.conference_inivite_txt_meeting_page) +
                "\n" + context.getString(R.string.txt_title) + " " + conferenceInfo.getTitle() +
                "\n" + context.getString(R.string.txt_url) + " " + url + "/" + role + "/" + conferenceInfo.getMeetingID() +
                "\n" + context.getString(R.string.txt_confernce_id) + " " + conferenceInfo.getMeetingID() + "\n" +
                (isModerator ? context.getString(R.string.txt_password) + " " + conferenceInfo.getMeetingPassword() : context.getString(R.string.txt_password) + " " + conferenceInfo.getPassivePassword())+"\n\n"+
                ((conferenceInfo.getDescription() == null ?  "":context.getString(R.string.txt_description) + " " + conferenceInfo.getDescription()));
        return sb;
    }

    /**
     * Sends the text through ACTION_SEND as text/plain without a chooser; startActivity throws
     * ActivityNotFoundException when no app accepts the intent.
     */
    public static void shareMeetingDetails(Activity activity, String meetingData) {
        Intent txtIntent = new Intent();
        txtIntent.setAction(Intent.ACTION_SEND);
        txtIntent.putExtra(Intent.EXTRA_TEXT, meetingData);
        txtIntent.setType("text/plain");
        activity.startActivity(txtIntent);
    }


    /**
     * Unlike the meeting invitation, a one-off webinar shows only its time and zone with no date,
     * the link uses the "webinar" segment, and no password line is added.
     */
    public static String prepareShareWebinarUrl(String companyId, String url, Conference conference, Context context) {
        String sb = url + " " + context.getString(R.string.webinar_inivite_txt_conf_details_page) +
                "\n" + context.getString(R.string.txt_title) + " " + conference.getTitle() +
                "\n" + ((conference.getRecurringWeekly())?
                context.getString(R.string.webinar_weekly_recurring_start_time_txt)+" "+
                        parseTimeForConferenceDetails(conference.getStartAt(), context)+" " + conference.getTimeZone():
                conference.getRecurringDaily() ? context.getString(R.string.webinar_start_time_txt) + " "+parseTimeForConferenceDetails(conference.getStartAt(), context) + " " + conference.getTimeZone():
                context.getString(R.string.txt_start_time) +" "+parseTimeForConferenceDetails(conference.getStartAt(), context) + " " + conference.getTimeZone()) +
                "\n" + context.getString(R.string.txt_url) + " " + companyId + "/" + "webinar" + "/" + conference.getMeetingID() +
                "\n" + context.getString(R.string.webinar_id) + " " + conference.getMeetingID()+"\n\n"+
                ((conference.getDescription() == null ? "":context.getString(R.string.txt_description) + " " + conference.getDescription()));
        return sb;
    }
    /**
     * ConferenceInfo variant with no start-time line; otherwise the same layout as the Conference
     * overload.
     */
    public static String prepareShareWebinarUrl(String companyId, String url, ConferenceInfo conferenceInfo, Context context) {
        String sb = url + " " + context.getString(R.string.webinar_inivite_txt_conf_details_page) +
                "\n" + context.getString(R.string.txt_title) + " " + conferenceInfo.getTitle() +
                "\n" + context.getString(R.string.txt_url) + " " + companyId + "/" + "webinar" + "/" + conferenceInfo.getMeetingID() +
                "\n" + context.getString(R.string.webinar_id) + " " + conferenceInfo.getMeetingID()+"\n\n" +
                ((conferenceInfo.getDescription() == null ? "":context.getString(R.string.txt_description) + " " + conferenceInfo.getDescription()));

        return sb;
    }


    /**
     * Zero-padded day and abbreviated month in the default locale; the context is not consulted.
     */
    public static String convertToReadableFormatDate(Date date, Context context) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * Chooses "HH:mm" or "hh:mm a" from the device's 24-hour setting read through the given
     * context.
     */
    public static String convertToReadableFormatTime(Date date, Context context) {
        SimpleDateFormat dateFormat;
        if (DateFormat.is24HourFormat(context)) {
            dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        } else {
            dateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        }

        return dateFormat.format(date);
    }

    /**
     * Splits the whole seconds between two ISO strings into hours, minutes and seconds, with no
     * wrap at 24 hours: 3725 s gives "1h:2m:5s" and 90000 s gives "25h:0m:0s". An end before the
     * start yields negative parts, since Java's % keeps the sign: -65 s gives "0h:-1m:-5s".
     */
    public static String timeDuration(String startTime, String endTime) {
        DateTime startDate = new DateTime(startTime);
        DateTime endDate = new DateTime(endTime);
        int duration = Seconds.secondsBetween(startDate,endDate).getSeconds();
        int hour = duration/3600;
        int minutes = (duration%3600)/60;
        int sec = duration%60;
        return String.format("%dh:%dm:%ds",hour,minutes,sec);
    }

    /**
     * Always 12-hour form in the zone Joda assigns to the parsed string; the day-half marker is
     * left as the locale prints it.
     */
    public static String convertToReadableFormatWithTime(String date) {

        DateTime dateTime = new DateTime(date);
        return dateTime.toString(DateTimeFormat.forPattern("hh:mm a"));
    }

    /**
     * Locale.US keeps ASCII digits; a Z field in SimpleDateFormat prints an RFC 822 offset without
     * a colon, such as +0530, whatever the letter count.
     */
    public static String convertDateFormatForServer(Date date){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US);
        String timeStamp = dateFormat.format(date);
        Log.d("TAG", "convertDateFormatForServer: "+timeStamp);
        return timeStamp;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a Looper thread such
     * as the main thread; focus is requested 100 ms later rather than at once.
     */
    public static void setEditTextFocusable(final EditText editText) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
            }
        }, 100);
    }

    /**
     * True when the start lies after now, or when both render to the same short date-time string,
     * that is the same minute in the default locale. With now at 10:15:40, a start at 10:15:00 is
     * in the past but still passes, because both print as 10:15.
     */
    public static boolean checkIfStartTimeIsGraterThanCurrentTime(String startDate) {
        DateTime startDateTime = new DateTime(startDate);
        DateTime currentDateTime = new DateTime(Calendar.getInstance().getTime());

        String startDateString = startDateTime.toString(DateTimeFormat.shortDateTime());
        String currentDateString = currentDateTime.toString(DateTimeFormat.shortDateTime());

        if (startDateTime.isAfter(currentDateTime) || startDateString.equals(currentDateString)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * minutesBetween counts whole minutes and truncates, so 9 min 59 s gives 9 and returns false
     * while exactly 10 min returns true; an end before the start is negative and returns false.
     */
    public static boolean checkEndTimeIsGreterThanStartTime(String startDate, String endDate) {
        DateTime startDateTime = new DateTime(startDate);
        DateTime endDateTime = new DateTime(endDate);

        Minutes minutes = Minutes.minutesBetween(startDateTime, endDateTime);
        if (minutes.isGreaterThan(Minutes.minutes(9))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Tries Joda's ISO parse first; a string it rejects is read as epoch milliseconds. A string
     * that is neither throws NumberFormatException out of the catch block. The 24-hour choice
     * comes from applicationActivity.
     */
    public static String convertToReadableFormatWithTime(String date, Context context) {

        String timeDate = null;
        try {
            DateTime dateTime = new DateTime(date);
            timeDate = dateTime.toString(getDateFormatterForChat(applicationActivity));
        }catch (Exception e){
            e.printStackTrace();
           Date tempDate = new Date (Long.parseLong(date));
            SimpleDateFormat format = getSimpleDateFormatterForChat(applicationActivity);
            timeDate = format.format(tempDate);

         }

        return timeDate;
    }

    /**
     * Joda formatter for chat times, 24-hour or 12-hour by the device setting of the given
     * context.
     */
    public static DateTimeFormatter getDateFormatterForChat(Context context){
       return DateFormat.is24HourFormat(context) ? DateTimeFormat.forPattern("HH:mm") : DateTimeFormat.forPattern("hh:mm a");
    }


    /**
     * SimpleDateFormat twin of getDateFormatterForChat; without a Locale argument it uses the
     * default locale.
     */
    public static SimpleDateFormat  getSimpleDateFormatterForChat(Context context){
        return DateFormat.is24HourFormat(context) ?  new SimpleDateFormat("HH:mm") : new SimpleDateFormat("hh:mm a");
    }


    /**
     * Returns the text before the first space: "Ann Lee" gives "Ann". A leading space gives ""
     * because the first token is empty, and an all-space name splits into an empty array, since
     * trailing empty strings are removed, taking the else branch.
     */
    public static String parseDisplayname(String displayName) {
        String[] nameArray = displayName.split(" ");

        if (nameArray.length > 0) {
            return nameArray[0];
        } else {
            return "";
        }

    }

    /**
     * Prefix form of the HTTP Bearer authorization scheme; a null token becomes "Bearer null"
     * through string concatenation.
     */
    public static String prepareBearerToken(String token) {
        return "Bearer " + token;

    }

    /**
     * Scales so the longer side equals maxSize while keeping the aspect ratio, and a square counts
     * as portrait. 4000x3000 with maxSize 1000 has ratio 1.333, giving 1000x750. Smaller images
     * are scaled up, and the computed side is truncated toward zero.
     */
    public static Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /**
     * Uses applicationActivity, not the context argument, both for the clipboard service and for
     * the confirmation toast; the clip carries a fixed label.
     */
    public static void copyUrlToClipboard(String url, Context context) {
        ClipboardManager clipboard = (ClipboardManager) Utilities.applicationActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("vconsol", url);
        clipboard.setPrimaryClip(clip);
        Utilities.showToast(Utilities.applicationActivity,Utilities.applicationActivity.getString(R.string.copy));
    }

    /**
     * The constructor fills placeholders that are then overwritten: text and data both hold the
     * message, the sender name is the localized "you" string, the timestamp is now in server
     * format, and the type is "0".
     */
    public static Chat createChat(Context context, String chatMessage, String chatType) {
        Chat chat = new Chat("", "", "", "", "", "0", false, "");
        chat.setText(chatMessage);
        chat.setData(chatMessage);
        chat.setChat(chatType);
        chat.setName(context.getString(R.string.chat_you));
        chat.setTimestamp(convertDateFormatForServerForChat(System.currentTimeMillis()));
        chat.setType("0");
        return chat;

    }

    /**
     * Joda's ZZ prints the offset with a colon, such as +05:30, unlike convertDateFormatForServer,
     * which has none.
     */
    public static String convertDateFormatForServerForChat(long date) {
        DateTime dateTime = new DateTime(date);
        return dateTime.toString(DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ"));
    }

    /**
     * Flags any path containing "svg" anywhere, case-sensitively, so "my_svg_notes.pdf" is
     * rejected while "logo.SVG" passes; a rejection also shows a toast.
     */
    public static boolean isUnsupportedFileFormat(String filePath, Context context) {
        boolean isunsuportedFormat = filePath.contains("svg");

        if (isunsuportedFormat) {
            Utilities.showToast(context, context.getString(R.string.unsupported_file_format));
        }
        return isunsuportedFormat;
    }
    /**
     * Size is truncated to whole KB and compared with 10 * 1024 = 10240 KB, rejecting only when
     * strictly larger. 10,485,760 bytes is exactly 10240 KB and passes; 10,486,784 bytes is 10241
     * KB and fails, and 1023 extra bytes over the limit truncate away.
     */
    public static boolean isFileIsGreaterThan10mb(File file, Context context) {
        long fileSizeInKB = file.length() / 1024;
        int nMaxFileSize= 10 * 1024;
        int nFileSizeInKB = Integer.parseInt(String.valueOf(fileSizeInKB));
        boolean isFileSizeExeedLimit = (nMaxFileSize < nFileSizeInKB);
        if (isFileSizeExeedLimit){
            Utilities.showToast(context, context.getString(R.string.file_size_exceeds));
        }

        return isFileSizeExeedLimit;
    }

    /**
     * Posts to the main Looper, so callers on any thread can use it. Each call inflates the custom
     * toast layout, sets the message and toastBgColor, and shows it short and left-aligned.
     */
    public static void meetingToasts(Context ctx, String smsg){

        Handler handler=new Handler(Looper.getMainLooper());
        handler.post(()->{

            CustomToastBinding toastBinding =CustomToastBinding.inflate(LayoutInflater.from(ctx));
            toastBinding.text.setText(smsg);
            toastBinding.customToastContainer.setBackgroundColor(toastBgColor);
            Toast toast = new Toast(ctx);
            toast.setGravity(Gravity.LEFT, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(toastBinding.customToastContainer);
            toast.show();

        });

    }
    /**
     * Anything other than landscape counts as portrait, including an undefined orientation.
     */
    public static boolean appIsInPortrait(Context c) {
        return ( c.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE);
    }

    /**
     * Returns the host of the intent's data URI, or null when there is no data or no host. Empty
     * data is cleared from the intent before returning null. URI.create throws
     * IllegalArgumentException for text that is not a valid URI, such as one containing spaces.
     */
    public static String getHost(Intent intent){
        if (intent.getData()!= null){
            String url = intent.getData().toString();

            if(!url.isEmpty()){
                URI uri = URI.create(url);
                return uri.getHost();
            }
            // Only reachable with an empty string, because any non-empty URL returned above.
            if (url.isEmpty()){
                intent.setData(null);
            }
        }
        return null ;
    }

    /**
     * Takes the text between the first "(" and the first ")": "a(b)c" gives "b". Without "(" the
     * start becomes 0, so the prefix up to ")" is returned; without ")" substring throws.
     */
    public static String getProperHostName(String host){
        int start = host.indexOf("(");
        int end = host.indexOf(")");
        return host.substring(start+1, end);
    }

    /**
     * Estimates the diagonal in inches from pixels divided by dpi on each axis and calls 6.5
     * inches or more a tablet. 1080x2340 px at 400 dpi gives 2.7 and 5.85 inches, and sqrt(7.29 +
     * 34.22) is about 6.44, so false.
     */
    public static boolean isDeviceTablet(Activity context){
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        double x = Math.pow(dm.widthPixels/dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels/dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);// Screen size
        if (screenInches >= 6.5) {
            return true;
        } else {

            return false;
        }

    }

    /**
     * Converts the screen width from pixels to dp by dividing by density: 1600 px at density 2.0
     * gives 800 dp.
     */
    public static float getDialogWidthDpForTablet(Context context){
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float screenWithDp = displayMetrics.widthPixels / displayMetrics.density;

        return screenWithDp;
    }

    /**
     * Decodes the Base64 password that preparePasswordEmbeddedShareMeetingUrl put in be_auth. A
     * missing parameter or invalid Base64 gives "". The bytes become a String in the platform
     * default charset.
     */
    public static String getPassword(final Uri uriData){

        String base64password = uriData.getQueryParameter("be_auth");
        if (base64password == null) return "";
        // Base64 text can contain '+', which may arrive as a space after query decoding; restoring
        // it lets the decoder accept the value.
        base64password = base64password.replace(' ', '+');
        byte[] decodedByte = new byte[0];
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                decodedByte = java.util.Base64.getDecoder().decode(base64password);
            } else {
                decodedByte = Base64.decode(base64password, Base64.DEFAULT);
            }
        } catch (IllegalArgumentException e) {
            return "";
        }
        return new String(decodedByte);

    }

    /**
     * Collects runs of digits that are neither preceded nor followed by a dot and returns the last
     * one found, or "" if none. The lookarounds apply per character, so "12." still yields "1"
     * through backtracking, and digits in a trailing query can override the path's id.
     */
    public static String getRoomID(String uriString){
        // Define the regular expression pattern
        String regex = "(?<!\\.)\\d+(?!\\.)";

        // Compile the regular expression
        Pattern pattern = Pattern.compile(regex, Pattern.MULTILINE);

        // Create a matcher
        Matcher matcher = pattern.matcher(uriString);

        // Find all matches and print them; the last one is the room id
        String roomID = "";
        while (matcher.find()) {
            System.out.println("Full match: " + matcher.group(0));
            // Overwriting on each match keeps the last: "c1/join/555" first matches the "1" of
            // "c1", then "555", which is returned.
            roomID = matcher.group(0);
        }
        return roomID;
    }
    /**
     * Walks two levels, each guarded for null: the activity's primary navigation fragment, cast to
     * NavHostFragment, then that host's own primary navigation fragment, the visible destination.
     * The cast throws if the primary fragment is another type.
     */
    public static Fragment getCurrentVisibleFragment() {
        ApplicationActivity activity = Utilities.applicationActivity;
        if (activity == null) return null;
        if (activity.isDestroyed()) return null;

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager == null) return null;

        NavHostFragment navHostFragment = ((NavHostFragment)
                fragmentManager.getPrimaryNavigationFragment());
        if (navHostFragment == null) return null;

        FragmentManager childManager = navHostFragment.getChildFragmentManager();
        if (childManager == null) return null;

        return childManager.getPrimaryNavigationFragment();
    }

    /**
     * The current fragment must exist and have a created view; otherwise this throws from the null
     * dereference or from requireView.
     */
    public static void moveToDestination(int destinationId) {
        NavController navController = Navigation.findNavController(getCurrentVisibleFragment().requireView());
        navController.navigate(destinationId);
    }

    /**
     * Same rule as isValidNumber through String.matches: digits only and at least one, so "" is
     * false.
     */
    public static boolean isNumbersOnly(String name) {
        return name.matches("[0-9]+");
    }

    /**
     * Returns null below API 24, where android.icu is unavailable, and on a ParseException, so
     * callers must handle null. The X field accepts "Z" or a numeric offset.
     */
    public static Date getDateObjectFromDateString(String dateString){

        Date date = null;
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            return date;
        }

        android.icu.text.SimpleDateFormat simpleDateFormat = new android.icu.text.SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ssX");
        try {
            date = simpleDateFormat.parse(dateString);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;



    }
    /**
     * Copies the picked content into internal storage, then wraps it as a multipart part named
     * "file" whose filename comes from the copied file. It returns null when the copy is over the
     * size limit, so callers must handle null.
     */
    public static MultipartBody.Part getChatFileUploadBody(Uri uri, Context context) {
        String attachedFilePath = FileUtils.copyFileToInternalStorage(uri,"uploads",context);
        File file = new File(attachedFilePath);

        // An oversized file is not packaged; the check has already told the user.
        if (Utilities.isFileIsGreaterThan10mb(file,context)) return null;

        // The body streams the copied file rather than the original URI, with its media type from
        // FileUtils.getMimeType.
        RequestBody requestFilePath = RequestBody.create(
                MediaType.parse(FileUtils.getMimeType(uri, context)),
                file
        );
        return MultipartBody.Part.createFormData("file", file.getName(), requestFilePath);
    }

    /**
     * Opens the URL with whatever app handles ACTION_VIEW for it, started from
     * applicationActivity.
     */
    public static void openFileFromUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
        applicationActivity.startActivity(intent);
    }

    /**
     * Get a list of available browsers on the device.
     *
     * @return href: Browser list returns.
     */
    public static List<String> getAvailableBrowsers() {
        // Resolves a plain http VIEW intent and collects the package of each matching activity, so
        // the list stands for the apps that can open web links.
        List<String> href = new ArrayList<>();
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse("http://www.google.com"));

            PackageManager pm = applicationActivity.getPackageManager();
            List<ResolveInfo> infoList;
            // From API 23, MATCH_ALL asks for every matching activity rather than only those the
            // default filter would return.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                infoList = pm.queryIntentActivities(browserIntent, PackageManager.MATCH_ALL);
            } else {
                infoList = pm.queryIntentActivities(browserIntent, 0);
            }

            // One entry per resolving activity, so a package with two matching activities appears
            // twice; any exception returns whatever was collected so far.
            for (ResolveInfo info : infoList) {
                href.add(info.activityInfo.packageName);
                VConsolLogger.print("BrowserList Info ", info.activityInfo.packageName + " total browser" + infoList.size());

            }
        } catch (Exception e) {
            e.printStackTrace();
            VConsolLogger.print("BrowserList Info ", e.getMessage());
        }
        return href;
    }

    /**
     * Returns "" when branding turns app links off. Otherwise it returns the heading followed by
     * one line per non-null download URL in desktop, Android, iOS order, or just the heading if
     * none is set. The branding chain down to getMdefault must be non-null.
     */
    public static String appUrlsForSharing(Context context, BrandingConfiguration branding){
        String appUrlStrings = "";

        boolean isAppUrlShownInConfInfo = branding.getBrand().getConfig().getSHOWAPPLINKINCONFERENCEINFO();

        if (isAppUrlShownInConfInfo == false){
            return "";
        }

            String heading = context.getString(R.string.app_url_share_heading);
            String pcAppUrl = "";
            if (branding.getBrand().getMdefault().getPCDOWNLOADURL() != null) {
                pcAppUrl = "\n"+context.getString(R.string.desktop_app_url_label) + " "+branding.getBrand().getMdefault().getPCDOWNLOADURL();
                appUrlStrings += pcAppUrl;
            }

            String androidAppUrl = "";
            if (branding.getBrand().getMdefault().getANDROIDDOWNLOADURL() != null) {
                androidAppUrl = "\n" + context.getString(R.string.android_app_url_label) + " "+branding.getBrand().getMdefault().getANDROIDDOWNLOADURL();
                appUrlStrings += androidAppUrl;
            }

            String iosAppUrl = "";
            if (branding.getBrand().getMdefault().getIOSDOWNLOADURL() != null) {
                iosAppUrl = "\n"+context.getString(R.string.ios_app_url_label) + " "+branding.getBrand().getMdefault().getIOSDOWNLOADURL();
                appUrlStrings += iosAppUrl;
            }

            // Both branches produce heading followed by whatever lines were gathered, since an
            // empty appUrlStrings adds nothing.
            if (!appUrlStrings.isEmpty()){
                appUrlStrings = heading+appUrlStrings;
            } else {
                appUrlStrings = heading;
            }


        return appUrlStrings;
    }

    /**
     * Returns a blank-line separator only when appUrls has text, so joining it before an empty
     * appUrlsForSharing result adds nothing.
     */
    public static String addNewLineIfRequired(String appUrls) {
        if (appUrls == null) return "";
        if (appUrls.isEmpty()) return "";
        return "\n\n";

    }

    /**
     * Same short toast as showToast.
     */
    public static void showNormalToast(Context context, String toast) {
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hops to the UI thread through applicationActivity, so background threads can call it; this
     * variant shows a long toast.
     */
    public static void showNormalToast(String toast) {
        applicationActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(applicationActivity, toast, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Collects distinct group names in first-seen order, using a linear contains per file: groups
     * A, B, A, C give [A, B, C].
     */
    public static List<String> getAgendaFilesHeadings(ArrayList<AgendaFile> agendaFiles) {
        List<String> headings = new ArrayList<>();
        for (AgendaFile agendaFile : agendaFiles) {
            if (headings.size() == 0) {
                headings.add(agendaFile.getGroup());
            } else {
                if (!headings.contains(agendaFile.getGroup())) {
                    headings.add(agendaFile.getGroup());
                }
            }
        }
        return headings;
    }

    /**
     * Filters by exact, case-sensitive equality; each file's group must be non-null, since equals
     * is called on it.
     */
    public static ArrayList<AgendaFile> getAgendaFilesOfSelectedGroup(ArrayList<AgendaFile> agendaFiles, String groupName) {

        ArrayList<AgendaFile> afiles = new ArrayList<AgendaFile>();
        for (AgendaFile file : agendaFiles) {
            if (file.getGroup().equals(groupName)) {
                afiles.add(file);
            }
        }
        return afiles;
    }

    /**
     * Counts the files whose group equals the given name and returns the count as text, such as
     * "3".
     */
    public static String getNumberOfAgendaFiles(ArrayList<AgendaFile> agendaFiles, String group) {
        ArrayList<AgendaFile> ag = new ArrayList<>();
        for (AgendaFile file : agendaFiles) {
            if (file.getGroup().equals(group)) {
                ag.add(file);
            }
        }
        return String.valueOf(ag.size());
    }

    /**
     * Copies seven fields into a PreAuthResponse, the same mapping as createPreAuthResponse.
     */
    public static PreAuthResponse createPreAuthResponseFromMeetingDataFromServer(MeetingDataFromServer meetingDataFromServer) {
        return new PreAuthResponse(meetingDataFromServer.getToken(), meetingDataFromServer.getExpiryInSec(), meetingDataFromServer.getMeetingID(), meetingDataFromServer.getTitle(), meetingDataFromServer.getDescription(), meetingDataFromServer.getRole(), meetingDataFromServer.getType());

    }

    /**
     * Contacts without a group are skipped, so a null group argument matches nothing, because
     * equals(null) is false.
     */
    public static List<Contact> loadGroupContacts(Contacts contacts,String group) {
        List<Contact> contactList = new ArrayList<>();
        for (int i = 0; i < contacts.getContacts().size(); i++) {
            if (contacts.getContacts().get(i).getGroup()!=null) {
                if (contacts.getContacts().get(i).getGroup().equals(group)) {
                    contactList.add(contacts.getContacts().get(i));
                }
            }
        }
        return contactList;
    }

    /**
     * An entry without a group is taken as a single contact; an entry with a group expands to
     * every contact in that group. Duplicates by getContact() value are dropped and first
     * occurrences keep their order, so groups [X, Y] sharing contact k list k once, under X.
     */
    public static List<Contact> getAllContacts(Contacts contacts, List<Contact> groups) {
        List<Contact> contactList = new ArrayList<>();
        for (Contact contact:groups){
            if (contact.getGroup() == null){
                if (isNewContact(contactList, contact)){
                    contactList.add(contact);
                }
            }else {
                for (Contact c:Utilities.loadGroupContacts(contacts,contact.getGroup())){
                    if (isNewContact(contactList, c)){
                        contactList.add(c);
                    }
                }
            }
        }
        return  contactList;
    }

    /**
     * Linear scan comparing getContact() values with equals; every stored contact's value must be
     * non-null. An empty list is always new.
     */
    private static boolean isNewContact(List<Contact> contactList, Contact contact) {
        boolean isNew = true;
        if (contactList.size() == 0){
        }else {
            for (Contact contact1:contactList){
                if (contact1.getContact().equals(contact.getContact())){
                    isNew =  false;
                }
            }
        }
        return  isNew;
    }

    /**
     * Splits at the first space only, then returns the first character of the trimmed remainder:
     * "Ann Marie Lee" gives "M". With no second part, or only spaces after the first word, it
     * returns a single space.
     */
    public static String getProperNameForMe(String myName) {
        String[] name = myName.split(" ", 2);
        String sName;
        if (name.length > 1 && !name[1].trim().isEmpty()) {
            sName = String.valueOf(name[1].trim().toCharArray()[0]);
        } else {
            sName = " ";
        }
        return sName;
    }

    /**
     * Splits the milliseconds between two ISO strings into days, hours, minutes and seconds,
     * printing from the largest non-zero unit down with unit labels appended without a space.
     * 3,725,000 ms gives "1<hours> 2<minutes> 5<seconds>". Negative parts fall into the
     * seconds-only case: -30 s gives "-30<seconds>". Any exception returns "".
     */
    public static String getTimeDifference(String startDate, String endDate){
        SimpleDateFormat format = new SimpleDateFormat( "dd/M/yyyy hh:mm:ss");
        String difference = "";
        try {
            DateTimeZone timezone = DateTimeZone.getDefault();
            DateTime startDateTime = new DateTime(startDate,timezone);
            DateTime endDateTime = new DateTime(endDate,timezone);
            long different =  endDateTime.getMillis() - startDateTime.getMillis();

            System.out.println("startDate : " + startDateTime );
            System.out.println("endDate : "+ endDateTime);
            System.out.println("different : " + different);

            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;

            long elapsedDays = different / daysInMilli;
            different = different % daysInMilli;

            long elapsedHours = different / hoursInMilli;
            different = different % hoursInMilli;

            long elapsedMinutes = different / minutesInMilli;
            different = different % minutesInMilli;

            long elapsedSeconds = different / secondsInMilli;
            if (elapsedDays == 0 && elapsedHours == 0 && elapsedMinutes == 0 ) {
                difference = elapsedSeconds + applicationActivity.getString(R.string.seconds);
            }else if  (elapsedDays == 0 && elapsedHours == 0) {
                difference = elapsedMinutes + applicationActivity.getString(R.string.minutes) +" "+ elapsedSeconds +applicationActivity.getString(R.string.seconds) ;
            }else if (elapsedDays == 0) {
                difference = elapsedHours + applicationActivity.getString(R.string.hours) +" "+ elapsedMinutes +applicationActivity.getString(R.string.minutes) + " "+ elapsedSeconds +applicationActivity.getString(R.string.seconds) ;
            }else {
                difference =  elapsedDays + applicationActivity.getString(R.string.days)+" "+ elapsedHours + applicationActivity.getString(R.string.hours) +" "+ elapsedMinutes +applicationActivity.getString(R.string.minutes) + " "+ elapsedSeconds +applicationActivity.getString(R.string.seconds) ;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return difference;
    }

    /**
     * Shows the date once when both instants share a calendar day in the default zone, "date start
     * to end", and otherwise dates both ends. The "to" label is dropped when endTime stays ""
     * after an exception.
     */
    public static String getStartAndEndTime(String startDate, String endDate){
        SimpleDateFormat format = new SimpleDateFormat( "dd/M/yyyy hh:mm:ss");
        String startTime = "";
        String endTime = "";
        try {
            DateTimeZone timezone = DateTimeZone.getDefault();
            DateTime startDateTime = new DateTime(startDate,timezone);
            DateTime endDateTime = new DateTime(endDate,timezone);
            if (startDateTime.getYear() == endDateTime.getYear() && startDateTime.getMonthOfYear() == endDateTime.getMonthOfYear() && startDateTime.getDayOfMonth() == endDateTime.getDayOfMonth()) {
               startTime = parseDateForConferenceDetails(startDate, null) + " "+parseTimeForConferenceDetails(startDate, null);
               endTime = parseTimeForConferenceDetails(endDate, null);
            }else {

                startTime = parseDateForConferenceDetails(startDate, null) + " "+parseTimeForConferenceDetails(startDate, null);
                endTime = parseDateForConferenceDetails(endDate, null) + " "+parseTimeForConferenceDetails(endDate, null);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return startTime + " "+(endTime.isEmpty() ?  "" : applicationActivity.getString(R.string.to) )+" " + endTime;
    }

    /**
     * True when the end is more than 12 hours after the start, at whole-second resolution. 12 h
     * exactly is false, 12 h 0 min 1 s is true, and 12 h plus 500 ms is false because sub-second
     * remainders are ignored. An end before the start gives non-positive parts and false.
     */
    public static boolean isDifferenceBetweenStartAndEndTimeWrong( Date startDate, Date endDate ){
        long different = endDate.getTime() - startDate.getTime();

//        1 day = 86400000
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        if (elapsedDays > 0) {
            return true;
        }else if (elapsedHours > 12) {
            return true;
        }else if (elapsedHours == 12 && ( elapsedMinutes > 0 || elapsedSeconds > 0 )) {
            return true;
        }else {
            return false;
        }

    }

    /**
     * Reverses URL encoding, then Base64, then parses the JSON with Constants.GSON into
     * MeetingDataFromServer before mapping it. Unlike getPassword, invalid Base64 is not caught
     * and throws IllegalArgumentException to the caller.
     */
    public static PreAuthResponse getPreAuthResponse(String paramFormUrl) {
        String base64Param = null;
        try {
            base64Param = URLDecoder.decode(paramFormUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] decodedByte = new byte[0];
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            decodedByte = java.util.Base64.getDecoder().decode(base64Param);
        } else {
            decodedByte = Base64.decode(base64Param, Base64.DEFAULT);
        }

        String meetingDataString = new String(decodedByte);

        MeetingDataFromServer meetingDataFromServer = Constants.GSON.fromJson(meetingDataString,MeetingDataFromServer.class);
        return createPreAuthResponse(meetingDataFromServer);
    }

    public static PreAuthResponse createPreAuthResponse(MeetingDataFromServer meetingDataFromServer) {
        return new PreAuthResponse(meetingDataFromServer.getToken(), meetingDataFromServer.getExpiryInSec(), meetingDataFromServer.getMeetingID(), meetingDataFromServer.getTitle(), meetingDataFromServer.getDescription(), meetingDataFromServer.getRole(), meetingDataFromServer.getType());
    }
    /**
     * The receiver is registered before enqueue so the completion broadcast cannot arrive before
     * anyone listens; the caller owns unregistering it. The fragment must be attached, and the
     * file lands in public Downloads under a name guessed from the URL.
     */
    public static void downloadFile(String downloadUrl, Fragment fragment, BroadcastReceiver onComplete) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        fragment.getActivity().registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        String  fileName = URLUtil.guessFileName(downloadUrl, null, null);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,fileName);
        DownloadManager manager = (DownloadManager) fragment.getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }

    /**
     * True only when validatePhoneNumber returns without throwing.
     */
    public static Boolean checkPhoneNumberIsValid(String phoneNumber) {
        Boolean isvalid = true;
        try {
            Phonenumber.PhoneNumber number = validatePhoneNumber(phoneNumber);

        } catch (Exception e) {
            isvalid = false;

        }
        return isvalid;
    }

    /**
     * With a null default region, libphonenumber accepts only international numbers with a leading
     * '+'. A valid number is returned; otherwise the possibility reason picks the message, and any
     * other reason falls through to the generic one. Parse failures are wrapped in
     * BadPhoneNumberException.
     */
    public static Phonenumber.PhoneNumber validatePhoneNumber(String phoneNumber) throws BadPhoneNumberException {
        try {
            Phonenumber.PhoneNumber number = PHONE_NUMBER_UTIL.parse(phoneNumber, null);
            if (PHONE_NUMBER_UTIL.isValidNumber(number))
                return number;
            switch (PHONE_NUMBER_UTIL.isPossibleNumberWithReason(number)) {
                case INVALID_LENGTH:
                    throw new BadPhoneNumberException("Unable to parse '" + phoneNumber + "' Invalid Length");
                case INVALID_COUNTRY_CODE:
                    throw new BadPhoneNumberException("Unable to parse '" + phoneNumber + "' Invalid Country Code");
                case TOO_LONG:
                    throw new BadPhoneNumberException("Unable to parse '" + phoneNumber + "' too Long");
                case TOO_SHORT:
                    throw new BadPhoneNumberException("Unable to parse '" + phoneNumber + "' too Short");
            }
            throw new BadPhoneNumberException("Unable to parse '" + phoneNumber + "'");
        } catch (NumberParseException numberParseException) {
            throw new BadPhoneNumberException(numberParseException);
        }
    }

    /**
     * Returns keys "countrydialcode", as "+" followed by the country code, and "phno", the
     * national significant number. An empty region means unknown, so the number needs a leading
     * '+'. On a parse failure the map is empty and the message goes to standard error.
     */
    public static HashMap<String, String> getCountryCodeFromPhoneNumber(String phoneNumber) {
        HashMap<String, String> result = new HashMap<>();
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber numberProto = phoneUtil.parse(phoneNumber, "");
            result.put("countrydialcode", "+" + numberProto.getCountryCode());
            result.put("phno", "" + phoneUtil.getNationalSignificantNumber(numberProto));
        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
        }
        return result;
    }

    /**
     * Maps the ContactsContract email type constants to fixed English labels; a custom type yields
     * "Custom" rather than its own label, and any other value gives "", so getPhoneContacts adds
     * nothing.
     */
    public static String getEmailType(int emlAddrType) {
        String s = "";
        switch (emlAddrType) {
            case ContactsContract.CommonDataKinds.Email.TYPE_HOME:
                s = "Home";
                break;
            case ContactsContract.CommonDataKinds.Email.TYPE_WORK:
                s = "Work";
                break;
            case ContactsContract.CommonDataKinds.Email.TYPE_OTHER:
                s = "Other";
                break;
            case ContactsContract.CommonDataKinds.Email.TYPE_MOBILE:
                s = "Mobile";
                break;
            case ContactsContract.CommonDataKinds.Email.TYPE_CUSTOM:
                s = "Custom";
        }
        return s;
    }
}
