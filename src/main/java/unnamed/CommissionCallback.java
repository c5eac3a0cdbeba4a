package unnamed;

/**
 * On confirm it returns to the main menu; cancel does nothing.
 */
class CommissionCallback implements ConfirmCallback {
    private final CommissionSmsFlow screen;

    CommissionCallback(CommissionSmsFlow commissionSmsFlow) {
        this.screen = commissionSmsFlow;
    }

    public void onConfirm() {
        CommissionSmsFlow.getMidlet(this.screen).showMenu();
    }

    public void onCancel() {
    }
}
