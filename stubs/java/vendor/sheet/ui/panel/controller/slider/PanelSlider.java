// Stand-in for the vendor sheet panel's slider: records the last progress set.
package vendor.sheet.ui.panel.controller.slider;

public class PanelSlider {
    public boolean collapsed;
    public float progress;

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
