/*
 * Loads a group's downloads and replaces the one whose id matches the given download.
 */
package app.download

import downloads.Download
import database.DownloadDao

class DownloadReplacer(val store: DownloadDao) {

    fun replaceDownload(groupId: Int, download: Download): ArrayList<Download> {
        val downloads = store.getDownloadsByGroup(groupId) as ArrayList<Download>

        val index = downloads.indexOfFirst { it.id == download.id }

        // With no match, the list comes back as stored.
        if(index != -1)
            downloads[index] = download

        return downloads
    }
}
