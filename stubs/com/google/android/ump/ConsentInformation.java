// Stand-in for Google's User Messaging Platform.
package com.google.android.ump;

import java.util.Arrays;
import java.util.List;

/**
 * Decides the status from the locale's country alone, with no consent update and no UNKNOWN
 * status.
 */
public class ConsentInformation
{
    public enum PrivacyOptionsRequirementStatus { NOT_REQUIRED, REQUIRED }

    private static final List<String> REGION = Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI",
            "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE",
            "IS", "LI", "NO", "GB", "CH");
    private final String country;

    ConsentInformation(String country) { this.country = country; }
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus()
    {
        return REGION.contains(country) ? PrivacyOptionsRequirementStatus.REQUIRED
                : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }
}
