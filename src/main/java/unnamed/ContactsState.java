package unnamed;

/**
 * What the contacts tab shows: the permission request, the empty text or the list.
 */
public enum ContactsState {
    PERMISSION_NOT_GRANTED,
    LIST_IS_EMPTY,
    SHOW_LIST
}
