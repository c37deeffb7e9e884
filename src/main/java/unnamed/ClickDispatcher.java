/*
 * Routes a click to one of four operations on a panel controller, chosen by the action code fixed
 * at construction: setting slider progress, toggling expansion through its animation, or
 * forwarding to the primary or secondary listener.
 */
package unnamed;

import android.view.View;

import vendor.sheet.ui.panel.animation.AnimationController;
import vendor.sheet.ui.panel.controller.PanelController;
import vendor.sheet.ui.panel.controller.slider.PanelSlider;

/** Shared click listener; {@code action} selects what a click does on the {@code target} controller. */
public final class ClickDispatcher implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Every case casts target to PanelController, so a target of another type fails
                // with ClassCastException.
                PanelSlider slider = ((PanelController) target).slider;
                slider.setProgress(slider.collapsed ? 0f : 1f);
                break;
            case 1:
                PanelController ctrl = (PanelController) target;
                boolean expanded = ctrl.expanded;
                AnimationController animation = ctrl.animation;
                if (expanded)
                    animation.collapse();
                else
                    animation.expand();
                break;
            case 2:
                ctrl = (PanelController) target;
                // The clicked view is not passed on; the listener receives the controller's stored
                // primary view.
                ctrl.primaryListener.onClick(ctrl.primaryView);
                break;
            case 3:
                ctrl = (PanelController) target;
                ctrl.secondaryListener.onClick(ctrl.secondaryView);
                break;
            default:
                // Action codes outside 0 to 3 throw a NullPointerException, since that is what
                // throwing null does.
                throw null;
        }
    }
}
