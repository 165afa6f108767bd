/*
 * Turns per-version asset scripts into a flat list of SQL statements for a database upgrade.
 * Callers register versions with addUpgradeVersion before calling getUpgradeStatements, which
 * returns usable lines in registration order.
 */
package com.stepstone.base.db;

import com.stepstone.base.core.common.data.SCFileRepository;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.util.StringUtils;

@Singleton
public class SCDatabaseUpgradeHelper {

  private SCFileRepository fileRepository;
  /**
   * Versions keep insertion order and are never deduplicated or cleared, so a version added twice
   * yields its statements twice.
   */
  private List<Integer> upgradeVersions = new LinkedList<>();

  @Inject
  public SCDatabaseUpgradeHelper(SCFileRepository fileRepository) {
    this.fileRepository = fileRepository;
  }

  public List<String> getUpgradeStatements() {
    List<String> upgradeStatements = new ArrayList<>();

    for (Integer upgradeVersion : upgradeVersions) {
      // Version 12, for example, maps to the asset path db_upgrades/upgradeTo-12.sql.
      String filename = "db_upgrades/"  + String.format("upgradeTo-%s.sql", upgradeVersion);
      String rawUpgradeScript = fileRepository.readAssetText(filename);

      if (StringUtils.isEmpty(rawUpgradeScript)) {
          continue;
      }

      // Every line is returned as a separate statement, so scripts must keep each statement on a
      // single line. Both Unix and Windows line endings are split correctly.
      String[] statements = rawUpgradeScript.split("\\r?\\n");
      for (String statement : statements) {
        if (isSqlStatement(statement)) {
          upgradeStatements.add(statement);
        }
      }
    }

    return upgradeStatements;
  }

  // Skips blank lines and SQL comment lines
  private boolean isSqlStatement(String line) {
    return !StringUtils.isBlank(line) && !line.startsWith("--");
  }

  public void addUpgradeVersion(int upgradeVersion) {
    upgradeVersions.add(upgradeVersion);
  }
}
