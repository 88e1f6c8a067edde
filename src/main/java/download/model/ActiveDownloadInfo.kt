package download.model

class ActiveDownloadInfo {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || javaClass != other.javaClass) return false

    other as ActiveDownloadInfo

    // The class has no fields, so any two instances are equal.
    return true
  }

  override fun hashCode(): Int {
    // Every instance is equal, so every instance has the same hash.
    return javaClass.hashCode()
  }

  override fun toString(): String {
    return "ActiveDownloadInfo(fetchObserver=null, includeAddedDownloads=false)"
  }
}
