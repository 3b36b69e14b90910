/*
 * Defers one of eleven static completion or deferred-task calls until run() is invoked. The id
 * chosen at construction picks the method, and target must be the instance type that id expects,
 * because run() casts it without checking. Ids 0 to 9 map to explicit cases. Any other id,
 * negative or above 9, falls to the default web-app action.
 */
package com.sybera.com.Activity;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run() and never changes after construction.
     */
    public final int index;
    public final Object target;

    public DispatchRunnable2(Object target, int id) {
        this.index = id;
        this.target = target;
    }

    @Override
    public final void run() {
        // A mismatched pair, for example id 5 with a SignPdfActivity target, throws
        // ClassCastException only when run() executes, not when the object is built.
        switch (this.index) {
            case 0: HealthManagementActivity$4.handleComplete((HealthManagementActivity$4) this.target); return;
            case 1: RenYiPdfActivity$3.handleComplete((RenYiPdfActivity$3) this.target); return;
            case 2: SignDoctorActivity$4.handleComplete((SignDoctorActivity$4) this.target); return;
            case 3: SignPdfActivity$2.handleComplete((SignPdfActivity$2) this.target); return;
            case 4: SmallProgramWebActivity$4$1.handleComplete((SmallProgramWebActivity$4$1) this.target); return;
            case 5: AddHXContact.runAddContact((AddHXContact) this.target); return;
            case 6: EnvironmentSwitchActivity.runEnvironmentTask((EnvironmentSwitchActivity) this.target); return;
            case 7: HealthManagementActivity.runDeferredTask((HealthManagementActivity) this.target); return;
            case 8: SignDoctorActivity.runDeferredTask((SignDoctorActivity) this.target); return;
            case 9: SignPdfActivity.runDeferredTask((SignPdfActivity) this.target); return;
            default: UniversalWebViewJumpActivity.WebAppInterface.runWebAppAction((UniversalWebViewJumpActivity) this.target); return;
        }
    }
}
