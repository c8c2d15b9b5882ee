package scheduling

import app.export.remote.ExportResponse
import exportstate.AuthAction
import result.Result

/** Exports a collection to a linked music service (ExportRepository); Koin hands it out under this type. */
interface Scheduler {
    suspend fun export(id: String, service: AuthAction): Result<ExportResponse>
}
