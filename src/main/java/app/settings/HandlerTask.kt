package app.settings

// AboutCard's HandlerTask is the consent row's polling task: SettingsLayout hands it the ConsentFormTask.
typealias HandlerTask = ConsentFormTask
