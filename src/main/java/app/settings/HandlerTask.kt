package app.settings

// AboutCard's HandlerTask is the consent row's polling task: ConsentScreenLayout hands it the ConsentFormTask.
typealias HandlerTask = ConsentFormTask
