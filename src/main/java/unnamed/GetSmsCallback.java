package unnamed;

/**
 * On confirm it returns to the main menu; cancel does nothing.
 */
class GetSmsCallback implements ConfirmCallback {
    private final GetSmsFlow screen;

    GetSmsCallback(GetSmsFlow getSmsFlow) {
        this.screen = getSmsFlow;
    }

    public void onConfirm() {
        GetSmsFlow.getMidlet(this.screen).showMenu();
    }

    public void onCancel() {
    }
}
