// Stand-in for the vendor sheet panel's animator: flips the controller's expanded flag at once.
package vendor.sheet.ui.panel.animation;

import vendor.sheet.ui.panel.controller.PanelController;

public class AnimationController {
    public final PanelController controller;

    public AnimationController(PanelController controller) {
        this.controller = controller;
    }

    public void expand() {
        controller.expanded = true;
    }

    public void collapse() {
        controller.expanded = false;
    }
}
