package unnamed;

/** How a work request is handled. */
public enum WorkRequestAction {
  /**
   * Declaration order fixes ordinal() and compareTo(), so reordering the constants changes both.
   */
  RUN_AS_NON_EXPEDITED_WORK_REQUEST,
  DROP_WORK_REQUEST;
}
