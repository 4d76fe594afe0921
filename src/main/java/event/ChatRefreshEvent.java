package event;

/** Relations or VIP state changed after a chat action; screens showing chat buttons re-check them. */
public class ChatRefreshEvent {
}
