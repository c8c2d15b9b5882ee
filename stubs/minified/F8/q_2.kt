// Minified Wear Engine name (a stand-in, see stubs/com/huawei/wearengine): F8.q_2 is the
// WearEngineException, made with its error code.
package F8

typealias q_2 = app.wearengine.ipc.WearEngineException
