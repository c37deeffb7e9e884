/*
 * A holder for the values of a version-check reply, with every field kept as a String.
 * HomeFragment keeps a list of them in versionItems. @Keep stops code shrinking from removing or
 * renaming the class and its members.
 */
package com.pelrolio.malaysiatv.model;

import androidx.annotation.Keep;

/**
 * @noinspection unused
 */
@Keep
public class VersionCheckItems {

    /**
     * Values that look numeric or yes/no, such as adFrequency and showEmergencyPopUp, stay text,
     * so each reader must parse or compare them itself.
     */
    public String fileVersion;
    public String fileName;
    public String adFrequency;
    public String showEmergencyPopUp;
    public String emergencyPopUpText;
    public String backUpAppLink;
    public String emergencyPopUpSkipAllowed;

    /**
     * The parameter order differs from the field order: fileName comes before fileVersion, so
     * callers must pass the name first. A swap would compile silently, since both are Strings.
     */
    public VersionCheckItems(String fileName, String fileVersion, String adFrequency, String showEmergencyPopUp, String emergencyPopUpText, String backUpAppLink, String emergencyPopUpSkipAllowed) {
        this.fileName = fileName;
        this.fileVersion = fileVersion;
        this.adFrequency = adFrequency;
        this.showEmergencyPopUp = showEmergencyPopUp;
        this.emergencyPopUpText = emergencyPopUpText;
        this.backUpAppLink = backUpAppLink;
        this.emergencyPopUpSkipAllowed = emergencyPopUpSkipAllowed;
    }

    public String getAdFrequency() {
        return adFrequency;
    }

    public String getBackUpAppLink() {
        return backUpAppLink;
    }

    public String getEmergencyPopUpSkipAllowed() {
        return emergencyPopUpSkipAllowed;
    }

    public String getEmergencyPopUpText() {
        return emergencyPopUpText;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileVersion() {
        return fileVersion;
    }

    public String getShowEmergencyPopUp() {
        return showEmergencyPopUp;
    }

}
