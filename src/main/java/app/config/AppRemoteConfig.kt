package app.config

// The holder of the Firebase Remote Config instance is the start-up initializer.
typealias AppRemoteConfig = startup.AppInitializer
