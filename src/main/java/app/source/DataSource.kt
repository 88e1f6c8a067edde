package app.source

import themes.api.ThemeApi

/**
 * The theme server's service as the view models receive it; Retrofit builds it like ThemeApi.
 */
interface DataSource : ThemeApi
