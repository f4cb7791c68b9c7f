package au.com.sollatra.bellobasemodule.compose.components.grid
