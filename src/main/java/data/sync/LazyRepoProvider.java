/*
 * Builds the repository lazily, under the provider's lock, from the stored settings and
 * persistence config. Each call then returns a new reference pairing that single repository with
 * the "ANDROID" root path.
 */
package data.sync;

import id.DbConfig;
import id.DbPath;
import id.RepoSettings;
import id.Repository;
import id.RepositoryRegistry;

/**
 * LazyRepoProvider creates the repository on first use and returns references to it.
 */
public final class LazyRepoProvider
{
	public final DbConfig persistence;
	public final RepoSettings config;
	public Repository cachedRepo;

	public LazyRepoProvider(final RepoSettings config, DbConfig persistenceManager)
	{
		this.config = config;
		persistence = persistenceManager;
	}

	public final DbReference getRepo()
	{
		synchronized(this)
		{
			if(cachedRepo == null)
			{
				config.getClass();
				cachedRepo = RepositoryRegistry.create(persistence, config);
			}
		}

		ld.PathValidator.validateRootPath("ANDROID");
		DbPath platform = new DbPath("ANDROID");
		return new DbReference(cachedRepo, platform);
	}
}
