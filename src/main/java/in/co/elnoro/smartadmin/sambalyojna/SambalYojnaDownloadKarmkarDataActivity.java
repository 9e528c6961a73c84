package in.co.elnoro.smartadmin.sambalyojna;

import in.co.elnoro.smartadmin.resourcepackage.SambalDCConfig;

/**
 * Downloads the Karmkar data of the chosen gram panchayat. The page answers the Shramik list of
 * the Shramik download, holding the Karmkars with card category "K" and their Karmkar no; for a
 * Shramik already stored with registered flag "N", addShramikMasterData then marks it as Karmkar
 * (updateShramikAsKarmkarData).
 */
public class SambalYojnaDownloadKarmkarDataActivity extends SambalYojnaDownloadShramikDataActivity {

    /**
     * Only the page differs. Selection checks, request parameters, parsing and storage are all
     * inherited unchanged from the Shramik screen.
     */
    @Override
    String getDownloadPage() {
        return SambalDCConfig.DOWNLOADKARMKARDATAPAGE;
    }
}
