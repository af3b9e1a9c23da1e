/*
 * Builds AndroidX Navigation requests for seven actions that lead away from one screen. Each
 * static factory returns a NavDirections object that pairs a fixed R.id action id with a HashMap
 * of named arguments. Callers get an object from a factory, may change values through chained
 * setters, and hand it to the Navigation library, which reads getActionId and getArguments.
 * getArguments copies the map into a Bundle under the same string keys the destinations read. Six
 * actions carry one required argument that is checked for null at construction, while the agenda
 * action starts with only a boolean and takes five optional objects.
 */
package com.jalronex.vconsol.ui.home.history.historydetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.agenda.entity.AgendaFiles;
import com.jalronex.vconsol.ui.auth.join.entity.JoinParamsToServer;
import com.jalronex.vconsol.ui.auth.join.entity.PreAuthResponse;
import com.jalronex.vconsol.ui.home.conference.entity.ActiveConference;
import com.jalronex.vconsol.ui.home.conference.entity.Conference;
import com.jalronex.vconsol.ui.home.history.entity.History;
import com.jalronex.vconsol.ui.home.recordings.entity.RecordingList;

import java.io.Serializable;
import java.util.HashMap;

public class HistoryDetailsFragmentDirections {
  /**
   * Private, so the outer class only groups the factories and nested action types and is never
   * instantiated.
   */
  private HistoryDetailsFragmentDirections() {
  }

  /**
   * Each factory passes its argument straight to the matching private constructor. That
   * constructor is the only way outside code can get an action object, so its null check runs for
   * every instance.
   */
  @NonNull
  public static ActionHistoryDetailsFragmentToHistoryParticipantFragment actionHistoryDetailsFragmentToHistoryParticipantFragment(
      @NonNull History history) {
    return new ActionHistoryDetailsFragmentToHistoryParticipantFragment(history);
  }

  /**
   * Same History argument and "history" key as the participant fragment action, with only the
   * action id different, so either destination reads the argument the same way.
   */
  @NonNull
  public static ActionHistoryDetailsFragmentToHistoryParticipantDialog actionHistoryDetailsFragmentToHistoryParticipantDialog(
      @NonNull History history) {
    return new ActionHistoryDetailsFragmentToHistoryParticipantDialog(history);
  }

  /**
   * The conference id travels as a plain String under the key "conference_id", not under the
   * parameter name, and the receiving screen has to use that key.
   */
  @NonNull
  public static ActionHistoryDetailsFragmentToHistoryChatFragment actionHistoryDetailsFragmentToHistoryChatFragment(
      @NonNull String conferenceId) {
    return new ActionHistoryDetailsFragmentToHistoryChatFragment(conferenceId);
  }

  /**
   * Takes the same argument and key as the chat fragment action. The two objects never compare
   * equal because equals first requires the same runtime class.
   */
  @NonNull
  public static ActionHistoryDetailsFragmentToHistoryChatDialog actionHistoryDetailsFragmentToHistoryChatDialog(
      @NonNull String conferenceId) {
    return new ActionHistoryDetailsFragmentToHistoryChatDialog(conferenceId);
  }

  /**
   * The RecordingList is stored under the key "recording" and goes through the same Parcelable or
   * Serializable choice as History when the Bundle is built.
   */
  @NonNull
  public static ActionHistoryDetailsFragmentToRecordingFragment actionHistoryDetailsFragmentToRecordingFragment(
      @NonNull RecordingList recording) {
    return new ActionHistoryDetailsFragmentToRecordingFragment(recording);
  }

  /**
   * Third action that carries only "conference_id", with the same key and String handling as the
   * two chat actions.
   */
  @NonNull
  public static ActionHistoryDetailsFragmentToHistoryAttachmentsFragment actionHistoryDetailsFragmentToHistoryAttachmentsFragment(
      @NonNull String conferenceId) {
    return new ActionHistoryDetailsFragmentToHistoryAttachmentsFragment(conferenceId);
  }

  /**
   * Takes only the boolean. The five object arguments of this action start absent, and
   * getArguments sends each one as null unless its setter was called first.
   */
  @NonNull
  public static ActionHistoryDetailsFragmentToAgendaDialog actionHistoryDetailsFragmentToAgendaDialog(
      boolean agendaViewOnly) {
    return new ActionHistoryDetailsFragmentToAgendaDialog(agendaViewOnly);
  }

  public static class ActionHistoryDetailsFragmentToHistoryParticipantFragment implements NavDirections {
    /**
     * Holds each argument under its Bundle key. The same map backs the setters, getters,
     * getArguments, equals and hashCode, so all of them see the same values.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHistoryDetailsFragmentToHistoryParticipantFragment(
        @NonNull History history) {
      // A null History throws IllegalArgumentException at once. Because the setter enforces the
      // same rule, the map always holds a non-null History for this class.
      if (history == null) {
        throw new IllegalArgumentException("Argument \"history\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("history", history);
    }

    /**
     * Replaces the stored History and returns this, so calls can be chained after the factory.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHistoryDetailsFragmentToHistoryParticipantFragment setHistory(
        @NonNull History history) {
      if (history == null) {
        throw new IllegalArgumentException("Argument \"history\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("history", history);
      return this;
    }

    /**
     * Navigation calls this when navigating. Each call builds a new Bundle from the current map,
     * so a setter called later does not change a Bundle that was already returned.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("history")) {
        History history = (History) arguments.get("history");
        // The test checks the declared class, not the runtime value, so for a given History type
        // the same branch is taken every time. A null value is sent to putParcelable, where
        // casting null is legal.
        if (Parcelable.class.isAssignableFrom(History.class) || history == null) {
          __outBundle.putParcelable("history", Parcelable.class.cast(history));
        } else if (Serializable.class.isAssignableFrom(History.class)) {
          // Serializable is only the fallback when History is not Parcelable; the receiver then
          // has to read the value with getSerializable under the same key.
          __outBundle.putSerializable("history", Serializable.class.cast(history));
        } else {
          // If History implements neither interface, the failure appears when Navigation asks for
          // the arguments, not when the action is built.
          throw new UnsupportedOperationException(History.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Returns the reference that was passed to the constructor or to setHistory, read from the map
     * rather than from any Bundle.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public History getHistory() {
      return (History) arguments.get("history");
    }

    /**
     * Two actions are equal only with the same runtime class, the same set of present keys, equal
     * argument values and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHistoryDetailsFragmentToHistoryParticipantFragment that = (ActionHistoryDetailsFragmentToHistoryParticipantFragment) object;
      // Checking key presence first separates an absent key from a key mapped to null, which the
      // null-safe value comparison that follows could not tell apart.
      if (arguments.containsKey("history") != that.arguments.containsKey("history")) {
        return false;
      }
      if (getHistory() != null ? !getHistory().equals(that.getHistory()) : that.getHistory() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses a 31-based accumulation over the same fields equals compares, so equal actions hash
      // alike; a null argument adds 0.
      int result = 1;
      result = 31 * result + (getHistory() != null ? getHistory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Reads through the getters, so the text shows the action id as an int and the argument
     * through its own toString.
     */
    @Override
    public String toString() {
      return "ActionHistoryDetailsFragmentToHistoryParticipantFragment(actionId=" + getActionId() + "){"
          + "history=" + getHistory()
          + "}";
    }

    /**
     * Fixed id of this navigation action. equals and hashCode include it, although two instances
     * of one class always share it.
     */
    @Override
    public int getActionId() {
      return R.id.action_historyDetailsFragment_to_historyParticipantFragment;
    }
  }

  /**
   * Kept as its own class with its own action id. An instance with the same History is still never
   * equal to the participant fragment action, because equals compares classes.
   */
  public static class ActionHistoryDetailsFragmentToHistoryParticipantDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHistoryDetailsFragmentToHistoryParticipantDialog(
        @NonNull History history) {
      // Both the constructor and the setter enforce this check, so getHistory on this class never
      // yields null.
      if (history == null) {
        throw new IllegalArgumentException("Argument \"history\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("history", history);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHistoryDetailsFragmentToHistoryParticipantDialog setHistory(
        @NonNull History history) {
      if (history == null) {
        throw new IllegalArgumentException("Argument \"history\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("history", history);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("history")) {
        History history = (History) arguments.get("history");
        // Uses the same class-level Parcelable test as the fragment action, so both destinations
        // receive History in the same form.
        if (Parcelable.class.isAssignableFrom(History.class) || history == null) {
          __outBundle.putParcelable("history", Parcelable.class.cast(history));
        } else if (Serializable.class.isAssignableFrom(History.class)) {
          __outBundle.putSerializable("history", Serializable.class.cast(history));
        } else {
          throw new UnsupportedOperationException(History.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public History getHistory() {
      return (History) arguments.get("history");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHistoryDetailsFragmentToHistoryParticipantDialog that = (ActionHistoryDetailsFragmentToHistoryParticipantDialog) object;
      if (arguments.containsKey("history") != that.arguments.containsKey("history")) {
        return false;
      }
      if (getHistory() != null ? !getHistory().equals(that.getHistory()) : that.getHistory() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getHistory() != null ? getHistory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHistoryDetailsFragmentToHistoryParticipantDialog(actionId=" + getActionId() + "){"
          + "history=" + getHistory()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_historyDetailsFragment_to_historyParticipantDialog;
    }
  }

  /**
   * Carries a conference id String. The Bundle key is "conference_id", while the Java accessors
   * are named conferenceId.
   */
  public static class ActionHistoryDetailsFragmentToHistoryChatFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHistoryDetailsFragmentToHistoryChatFragment(
        @NonNull String conferenceId) {
      // The error message names the Bundle key "conference_id", not the Java parameter.
      if (conferenceId == null) {
        throw new IllegalArgumentException("Argument \"conference_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conference_id", conferenceId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHistoryDetailsFragmentToHistoryChatFragment setConferenceId(
        @NonNull String conferenceId) {
      if (conferenceId == null) {
        throw new IllegalArgumentException("Argument \"conference_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conference_id", conferenceId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("conference_id")) {
        String conferenceId = (String) arguments.get("conference_id");
        // A String goes into the Bundle directly with putString, so no Parcelable or Serializable
        // test is needed here.
        __outBundle.putString("conference_id", conferenceId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConferenceId() {
      return (String) arguments.get("conference_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHistoryDetailsFragmentToHistoryChatFragment that = (ActionHistoryDetailsFragmentToHistoryChatFragment) object;
      if (arguments.containsKey("conference_id") != that.arguments.containsKey("conference_id")) {
        return false;
      }
      // String equals compares content, so two actions holding equal id text in different String
      // objects are equal.
      if (getConferenceId() != null ? !getConferenceId().equals(that.getConferenceId()) : that.getConferenceId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For a conference id of "a", whose String hashCode is 97, result becomes 31 * 1 + 97 = 128,
      // and the next line gives 128 * 31 = 3968 plus the action id.
      result = 31 * result + (getConferenceId() != null ? getConferenceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHistoryDetailsFragmentToHistoryChatFragment(actionId=" + getActionId() + "){"
          + "conferenceId=" + getConferenceId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_historyDetailsFragment_to_historyChatFragment;
    }
  }

  /**
   * Mirrors the chat fragment action with its own action id, so the same id can open either form
   * depending on which factory the caller picks.
   */
  public static class ActionHistoryDetailsFragmentToHistoryChatDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHistoryDetailsFragmentToHistoryChatDialog(
        @NonNull String conferenceId) {
      // Same non-null rule as the chat fragment action; the setter below repeats it, so
      // getConferenceId here never returns null.
      if (conferenceId == null) {
        throw new IllegalArgumentException("Argument \"conference_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conference_id", conferenceId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHistoryDetailsFragmentToHistoryChatDialog setConferenceId(
        @NonNull String conferenceId) {
      if (conferenceId == null) {
        throw new IllegalArgumentException("Argument \"conference_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conference_id", conferenceId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("conference_id")) {
        String conferenceId = (String) arguments.get("conference_id");
        __outBundle.putString("conference_id", conferenceId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConferenceId() {
      return (String) arguments.get("conference_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHistoryDetailsFragmentToHistoryChatDialog that = (ActionHistoryDetailsFragmentToHistoryChatDialog) object;
      if (arguments.containsKey("conference_id") != that.arguments.containsKey("conference_id")) {
        return false;
      }
      if (getConferenceId() != null ? !getConferenceId().equals(that.getConferenceId()) : that.getConferenceId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getConferenceId() != null ? getConferenceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHistoryDetailsFragmentToHistoryChatDialog(actionId=" + getActionId() + "){"
          + "conferenceId=" + getConferenceId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_historyDetailsFragment_to_historyChatDialog;
    }
  }

  /**
   * Carries a RecordingList under "recording", with the same null rule and the same class-level
   * Parcelable or Serializable choice as the History actions.
   */
  public static class ActionHistoryDetailsFragmentToRecordingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHistoryDetailsFragmentToRecordingFragment(
        @NonNull RecordingList recording) {
      if (recording == null) {
        throw new IllegalArgumentException("Argument \"recording\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recording", recording);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHistoryDetailsFragmentToRecordingFragment setRecording(
        @NonNull RecordingList recording) {
      if (recording == null) {
        throw new IllegalArgumentException("Argument \"recording\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recording", recording);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("recording")) {
        RecordingList recording = (RecordingList) arguments.get("recording");
        // If RecordingList implements neither interface, this action throws only when Navigation
        // calls getArguments, not when the factory builds it.
        if (Parcelable.class.isAssignableFrom(RecordingList.class) || recording == null) {
          __outBundle.putParcelable("recording", Parcelable.class.cast(recording));
        } else if (Serializable.class.isAssignableFrom(RecordingList.class)) {
          __outBundle.putSerializable("recording", Serializable.class.cast(recording));
        } else {
          throw new UnsupportedOperationException(RecordingList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RecordingList getRecording() {
      return (RecordingList) arguments.get("recording");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHistoryDetailsFragmentToRecordingFragment that = (ActionHistoryDetailsFragmentToRecordingFragment) object;
      if (arguments.containsKey("recording") != that.arguments.containsKey("recording")) {
        return false;
      }
      // Relies on RecordingList's own equals. If that class does not override it, only the very
      // same instance compares equal.
      if (getRecording() != null ? !getRecording().equals(that.getRecording()) : that.getRecording() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRecording() != null ? getRecording().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHistoryDetailsFragmentToRecordingFragment(actionId=" + getActionId() + "){"
          + "recording=" + getRecording()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_historyDetailsFragment_to_recordingFragment;
    }
  }

  /**
   * Action that again carries only "conference_id"; it differs from the chat actions only in class
   * and action id.
   */
  public static class ActionHistoryDetailsFragmentToHistoryAttachmentsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHistoryDetailsFragmentToHistoryAttachmentsFragment(
        @NonNull String conferenceId) {
      if (conferenceId == null) {
        throw new IllegalArgumentException("Argument \"conference_id\" is marked as non-null but was passed a null value.");
      }
      // Stored under the same key the Bundle uses, so getArguments can copy the entry across
      // unchanged.
      this.arguments.put("conference_id", conferenceId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHistoryDetailsFragmentToHistoryAttachmentsFragment setConferenceId(
        @NonNull String conferenceId) {
      if (conferenceId == null) {
        throw new IllegalArgumentException("Argument \"conference_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conference_id", conferenceId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("conference_id")) {
        String conferenceId = (String) arguments.get("conference_id");
        __outBundle.putString("conference_id", conferenceId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConferenceId() {
      return (String) arguments.get("conference_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHistoryDetailsFragmentToHistoryAttachmentsFragment that = (ActionHistoryDetailsFragmentToHistoryAttachmentsFragment) object;
      if (arguments.containsKey("conference_id") != that.arguments.containsKey("conference_id")) {
        return false;
      }
      if (getConferenceId() != null ? !getConferenceId().equals(that.getConferenceId()) : that.getConferenceId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getConferenceId() != null ? getConferenceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHistoryDetailsFragmentToHistoryAttachmentsFragment(actionId=" + getActionId() + "){"
          + "conferenceId=" + getConferenceId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_historyDetailsFragment_to_historyAttachmentsFragment;
    }
  }

  /**
   * The one action with several arguments. The constructor stores only "agenda_view_only", and the
   * five object arguments are optional and can be set through chained setters in any order.
   */
  public static class ActionHistoryDetailsFragmentToAgendaDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores the boolean boxed. This is the only constructor, and setAgendaViewOnly writes the
     * same key, so "agenda_view_only" is present in every instance and its unboxing never meets
     * null.
     */
    private ActionHistoryDetailsFragmentToAgendaDialog(boolean agendaViewOnly) {
      this.arguments.put("agenda_view_only", agendaViewOnly);
    }

    /**
     * These setters store the value as given, with no null check. A null passed here reaches
     * getArguments and is written as a null parcelable.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHistoryDetailsFragmentToAgendaDialog setAgendaFiles(@NonNull AgendaFiles agendaFiles) {
      this.arguments.put("agenda_files", agendaFiles);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHistoryDetailsFragmentToAgendaDialog setJoinParams(
        @NonNull JoinParamsToServer joinParams) {
      this.arguments.put("join_params", joinParams);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHistoryDetailsFragmentToAgendaDialog setPreAuthResponse(
        @NonNull PreAuthResponse preAuthResponse) {
      this.arguments.put("pre_auth_response", preAuthResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHistoryDetailsFragmentToAgendaDialog setConference(
        @NonNull Conference conference) {
      this.arguments.put("conference", conference);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHistoryDetailsFragmentToAgendaDialog setActiveConference(
        @NonNull ActiveConference activeConference) {
      this.arguments.put("active_conference", activeConference);
      return this;
    }

    @NonNull
    public ActionHistoryDetailsFragmentToAgendaDialog setAgendaViewOnly(boolean agendaViewOnly) {
      this.arguments.put("agenda_view_only", agendaViewOnly);
      return this;
    }

    /**
     * Writes every key to the Bundle. A set object goes through the Parcelable or Serializable
     * test, an unset one is written as null, and the boolean is always present. The destination
     * therefore finds all six keys, whichever setters were called.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("agenda_files")) {
        AgendaFiles agendaFiles = (AgendaFiles) arguments.get("agenda_files");
        if (Parcelable.class.isAssignableFrom(AgendaFiles.class) || agendaFiles == null) {
          __outBundle.putParcelable("agenda_files", Parcelable.class.cast(agendaFiles));
        } else if (Serializable.class.isAssignableFrom(AgendaFiles.class)) {
          __outBundle.putSerializable("agenda_files", Serializable.class.cast(agendaFiles));
        } else {
          throw new UnsupportedOperationException(AgendaFiles.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An argument that was never set is still written with a null value, so the receiver sees
        // the key mapped to null instead of a missing key.
        __outBundle.putSerializable("agenda_files", null);
      }
      if (arguments.containsKey("join_params")) {
        JoinParamsToServer joinParams = (JoinParamsToServer) arguments.get("join_params");
        if (Parcelable.class.isAssignableFrom(JoinParamsToServer.class) || joinParams == null) {
          __outBundle.putParcelable("join_params", Parcelable.class.cast(joinParams));
        } else if (Serializable.class.isAssignableFrom(JoinParamsToServer.class)) {
          __outBundle.putSerializable("join_params", Serializable.class.cast(joinParams));
        } else {
          throw new UnsupportedOperationException(JoinParamsToServer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("join_params", null);
      }
      if (arguments.containsKey("pre_auth_response")) {
        PreAuthResponse preAuthResponse = (PreAuthResponse) arguments.get("pre_auth_response");
        if (Parcelable.class.isAssignableFrom(PreAuthResponse.class) || preAuthResponse == null) {
          __outBundle.putParcelable("pre_auth_response", Parcelable.class.cast(preAuthResponse));
        } else if (Serializable.class.isAssignableFrom(PreAuthResponse.class)) {
          __outBundle.putSerializable("pre_auth_response", Serializable.class.cast(preAuthResponse));
        } else {
          throw new UnsupportedOperationException(PreAuthResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("pre_auth_response", null);
      }
      if (arguments.containsKey("conference")) {
        Conference conference = (Conference) arguments.get("conference");
        if (Parcelable.class.isAssignableFrom(Conference.class) || conference == null) {
          __outBundle.putParcelable("conference", Parcelable.class.cast(conference));
        } else if (Serializable.class.isAssignableFrom(Conference.class)) {
          __outBundle.putSerializable("conference", Serializable.class.cast(conference));
        } else {
          throw new UnsupportedOperationException(Conference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("conference", null);
      }
      if (arguments.containsKey("active_conference")) {
        ActiveConference activeConference = (ActiveConference) arguments.get("active_conference");
        if (Parcelable.class.isAssignableFrom(ActiveConference.class) || activeConference == null) {
          __outBundle.putParcelable("active_conference", Parcelable.class.cast(activeConference));
        } else if (Serializable.class.isAssignableFrom(ActiveConference.class)) {
          __outBundle.putSerializable("active_conference", Serializable.class.cast(activeConference));
        } else {
          throw new UnsupportedOperationException(ActiveConference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("active_conference", null);
      }
      if (arguments.containsKey("agenda_view_only")) {
        // Unboxes the stored Boolean. No else branch is needed because the constructor always puts
        // this key.
        boolean agendaViewOnly = (boolean) arguments.get("agenda_view_only");
        __outBundle.putBoolean("agenda_view_only", agendaViewOnly);
      }
      return __outBundle;
    }

    /**
     * Returns null when setAgendaFiles was never called, because HashMap.get yields null for a
     * missing key. The other four object getters behave the same way for their own setters.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public AgendaFiles getAgendaFiles() {
      return (AgendaFiles) arguments.get("agenda_files");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public JoinParamsToServer getJoinParams() {
      return (JoinParamsToServer) arguments.get("join_params");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PreAuthResponse getPreAuthResponse() {
      return (PreAuthResponse) arguments.get("pre_auth_response");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Conference getConference() {
      return (Conference) arguments.get("conference");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActiveConference getActiveConference() {
      return (ActiveConference) arguments.get("active_conference");
    }

    /**
     * Unboxing is done without a null test because the constructor always stores this key.
     */
    public boolean getAgendaViewOnly() {
      return (boolean) arguments.get("agenda_view_only");
    }

    /**
     * Compares the six arguments in the order getArguments writes them, each first by presence and
     * then by value, and then compares the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHistoryDetailsFragmentToAgendaDialog that = (ActionHistoryDetailsFragmentToAgendaDialog) object;
      // An action whose setter got null differs here from one where the setter was never called,
      // even though both produce a null under that key in the Bundle.
      if (arguments.containsKey("agenda_files") != that.arguments.containsKey("agenda_files")) {
        return false;
      }
      if (getAgendaFiles() != null ? !getAgendaFiles().equals(that.getAgendaFiles()) : that.getAgendaFiles() != null) {
        return false;
      }
      if (arguments.containsKey("join_params") != that.arguments.containsKey("join_params")) {
        return false;
      }
      if (getJoinParams() != null ? !getJoinParams().equals(that.getJoinParams()) : that.getJoinParams() != null) {
        return false;
      }
      if (arguments.containsKey("pre_auth_response") != that.arguments.containsKey("pre_auth_response")) {
        return false;
      }
      if (getPreAuthResponse() != null ? !getPreAuthResponse().equals(that.getPreAuthResponse()) : that.getPreAuthResponse() != null) {
        return false;
      }
      if (arguments.containsKey("conference") != that.arguments.containsKey("conference")) {
        return false;
      }
      if (getConference() != null ? !getConference().equals(that.getConference()) : that.getConference() != null) {
        return false;
      }
      if (arguments.containsKey("active_conference") != that.arguments.containsKey("active_conference")) {
        return false;
      }
      if (getActiveConference() != null ? !getActiveConference().equals(that.getActiveConference()) : that.getActiveConference() != null) {
        return false;
      }
      if (arguments.containsKey("agenda_view_only") != that.arguments.containsKey("agenda_view_only")) {
        return false;
      }
      // Primitive comparison after both stored Booleans are unboxed.
      if (getAgendaViewOnly() != that.getAgendaViewOnly()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With no object argument set and agendaViewOnly true, the five nulls take result from 1 to
      // 31^5 = 28629151. The boolean then gives 28629151 * 31 + 1 = 887503682, and the next
      // multiply by 31 overflows int and wraps to 1742810366 before the action id is added. The
      // wrap does no harm to hashing.
      int result = 1;
      result = 31 * result + (getAgendaFiles() != null ? getAgendaFiles().hashCode() : 0);
      result = 31 * result + (getJoinParams() != null ? getJoinParams().hashCode() : 0);
      result = 31 * result + (getPreAuthResponse() != null ? getPreAuthResponse().hashCode() : 0);
      result = 31 * result + (getConference() != null ? getConference().hashCode() : 0);
      result = 31 * result + (getActiveConference() != null ? getActiveConference().hashCode() : 0);
      // The boolean adds 1 for true and 0 for false. Absent and null object arguments both add 0,
      // which still agrees with equals, since equal actions have the same values.
      result = 31 * result + (getAgendaViewOnly() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset arguments print as null, the same as arguments that were set to null, so this text
      // cannot tell those two cases apart.
      return "ActionHistoryDetailsFragmentToAgendaDialog(actionId=" + getActionId() + "){"
          + "agendaFiles=" + getAgendaFiles()
          + ", joinParams=" + getJoinParams()
          + ", preAuthResponse=" + getPreAuthResponse()
          + ", conference=" + getConference()
          + ", activeConference=" + getActiveConference()
          + ", agendaViewOnly=" + getAgendaViewOnly()
          + "}";
    }

    /**
     * The only link from this object to a navigation action; Navigation pairs this id with the
     * Bundle from getArguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_historyDetailsFragment_to_agendaDialog;
    }
  }
}
