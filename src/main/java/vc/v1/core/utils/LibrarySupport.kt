/*
 * Holds a fixed allow-list of application package names and checks the running app against it.
 */
package vc.v1.core.utils

import android.content.Context

class LibrarySupport {

    private val TAG = LibrarySupport::class.java.simpleName

    companion object{

        private val appList = listOf("com.jalronex.vconsol",
            "com.vc.alpha","com.vconsol.beta","com.vconsol.betav2","com.vconsol.alphav2","com.jalronex.im",
            "com.vc.cag","com.vconsol.meity","com.vconsol.stagingvc","com.vc.barc","com.vc.eck",
            "com.vc.kseb","com.vc.mppolicevc","com.vc.bangabandhu","com.jalronex.vmeet",
            "com.jalronex.fluttersfu","com.vc.hckerala.alpha","com.vc.hckerala","com.vc.hckerala.beta",
            "com.vc.mphc","com.vc.court.demo","com.vc.hckarnataka","com.vc.hc.karnataka",
            "com.lakshyaclasses.vconsol","com.vc.judex","com.em.pro","com.vc.gmeet","com.vc.techsariga",
            "com.jalronex.vconsoldemo","om.gov.moh.phr","com.techgentsia.konsult","com.techgentsia.homeo_here"
        )

        /**
         * Compares Context.packageName with the list by exact, case-sensitive string match. It
         * returns true only when the package is listed verbatim; a prefix or suffix of a listed
         * name does not match.
         */
        fun checkClientValidity(context: Context) : Boolean{
            val packageName = context.packageName

            return appList.contains(packageName)
        }

        fun libraryVersion() : String{
            return ""
        }
    }
}
