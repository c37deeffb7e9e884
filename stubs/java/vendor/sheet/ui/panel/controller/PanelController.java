// Stand-in for the vendor sheet panel's controller: plain state the click dispatcher reads.
package vendor.sheet.ui.panel.controller;

import android.view.View;

import vendor.sheet.ui.panel.animation.AnimationController;
import vendor.sheet.ui.panel.controller.slider.PanelSlider;

public class PanelController {
    public PanelSlider slider = new PanelSlider();
    public boolean expanded;
    public AnimationController animation = new AnimationController(this);
    public View.OnClickListener primaryListener;
    public View.OnClickListener secondaryListener;
    public View primaryView;
    public View secondaryView;
}
