package lorrarix.tadka.livemobile.location.desi;

import java.util.ArrayList;

/**
 * One app of the catalog shown in the home screen's link grid.
 */
class HomeMenuItem {
    static ArrayList itemList = new ArrayList();
    private String appName, pkgName, appIcon;

    static void setItemList(ArrayList items) {
        // The list is kept by reference, so later changes to items show in itemList.
        itemList = items;
    }

    void setAppName(String appName) {
        this.appName = appName;
    }

    void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    String getName() {
        return appName;
    }

    String getPkgName() {
        return pkgName;
    }

    /** The icon's address. */
    String getImage() {
        return appIcon;
    }
}
